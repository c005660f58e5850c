/*
 * Sets a fixed layout on creation after calling resolveName and dropping its result. The remaining
 * static helpers return constants, and resetState has an empty body.
 */
package junk9.dbdofl7.utecfv84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wllaa4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveName();
        setContentView(R.layout.junk9_dbdofl7_utecfv84_activity_wllaa4);
    }

    /**
     * Returns one negative int for any string (null included), any flag and any int, so equal and
     * unequal inputs produce the same hash.
     */
    public static int hashCodeFor(java.lang.String paramA, boolean paramB, int paramC) {
        return (-2024246916);
    }

    public static java.lang.String resolveName() {
        return "rkjnaakpep";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static int pickIndex() {
        return (-1931981445);
    }

    public static void resetState() {
    }
}
