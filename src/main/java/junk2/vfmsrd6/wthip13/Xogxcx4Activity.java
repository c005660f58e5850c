/*
 * Displays a single screen; onCreate calls toggleDisplay with false once, then sets the layout.
 */
package junk2.vfmsrd6.wthip13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xogxcx4Activity extends Activity {

    /**
     * Empty body, so passing false hides no view.
     */
    public static void toggleDisplay(boolean visible) {
    }

    /**
     * Returns the same string for every index, with no bounds check.
     */
    public static String selectTitle(int index) {
        return "conwu";
    }

    /**
     * Returns a fixed string; name may be null because it is not read.
     */
    public static String formatKey(String name) {
        return "khlqn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleDisplay(false);

        setContentView(R.layout.junk2_vfmsrd6_wthip13_activity_xogxcx4);
    }
}
