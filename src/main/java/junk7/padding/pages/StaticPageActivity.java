/*
 * Presents a fixed page layout on creation. check returns true for any ratio and pair of flags,
 * getRatio returns one constant, and onCreate calls check once before setting the content view.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StaticPageActivity extends Activity {

    public static boolean check(float ratio, boolean first, boolean second) {
        return true;
    }

    public static float getRatio(String label, long seed) {
        return 0.90365136f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(0.6574827f, true, false);
        setContentView(R.layout.junk7_hovxtm4_fnfsekuqjkij7_activity_nierwil1);
    }
}
