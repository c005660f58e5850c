/*
 * Shows a fixed layout when created. check, mix and getRatio each return one constant whatever
 * their inputs, so the check call in onCreate yields false and alters no state before the layout
 * is set.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ShellActivity extends Activity {

    public static boolean check(boolean flag, long seed, float first, float second) {
        return false;
    }

    public static long mix(long seed, int first, int second, double weight) {
        return -5820512199718422841L;
    }

    public static float getRatio(int index) {
        return 0.18761402f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(false, 6796659609715559586L, 0.47081345f, 0.03537792f);
        setContentView(R.layout.junk7_hcqtdq2_wndihd57_activity_ejvkm8);
    }
}
