/*
 * Displays a single screen; onCreate calls isActive once before setting the layout.
 */
package junk2.ueqle2.crseyj115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wojjv4Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns a fixed negative int for any id, n and w.
     */
    public static int tallyCount(long id, int n, double w) {
        return -1171389988;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();

        setContentView(R.layout.junk2_ueqle2_crseyj115_activity_wojjv4);
    }
}
