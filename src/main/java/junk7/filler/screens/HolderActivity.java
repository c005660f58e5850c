/*
 * Sets one fixed layout as the screen content when created. The static getRatio ignores both
 * arguments and returns the same float, so its call in onCreate has no effect.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HolderActivity extends Activity {

    public static float getRatio(long seed, int index) {
        return 0.43488353f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(2696294080122158429L, -364549549);
        setContentView(R.layout.junk7_hcqtdq2_wndihd57_activity_raarqmgu0);
    }
}
