/*
 * Displays a single screen; onCreate calls countPending once, then sets the layout.
 */
package junk2.vfmsrd6.wthip13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ualypkd1Activity extends Activity {

    /**
     * Returns a fixed negative int, so the result is never zero.
     */
    public static int countPending() {
        return -971362551;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countPending();

        setContentView(R.layout.junk2_vfmsrd6_wthip13_activity_ualypkd1);
    }
}
