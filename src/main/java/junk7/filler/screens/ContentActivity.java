/*
 * Displays one fixed layout on creation. Its static helpers ignore their arguments and return
 * constants, so the call made in onCreate leaves no state behind and the screen depends only on
 * the layout resource.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ContentActivity extends Activity {

    public static double getWeight(float ratio, long seed) {
        return 0.9982985683416898;
    }

    public static float getRatio(String label, int index) {
        return 0.4786752f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio("ubfajet", -79381417);
        setContentView(R.layout.junk7_hcqtdq2_wndihd57_activity_twcfiot6);
    }
}
