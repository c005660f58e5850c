/*
 * Screen that calls computeYield with fixed arguments on creation, discards the result, then sets
 * its layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class YieldActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield(-8504896484369014473L, 0.8637498326515893);
        setContentView(R.layout.junk6_bkerb0_ycllupnblwdikf35_activity_caxmgte3);
    }

    /**
     * countItems returns one negative int and checkLimit returns true, each regardless of input;
     * computeDelta and computeSpread return fixed values too, and none of these is called here.
     */
    public static int countItems(boolean max) {
        return -603307096;
    }


    public static boolean checkLimit(long label, float width) {
        return true;
    }
    public static double computeDelta(double weight, double count, float weight1, boolean label) {
        return 0.5814022046234286;
    }
    public static float computeSpread(boolean mode, double factor, float level, float size) {
        return 0.6282671f;
    }

    /**
     * Returns one constant double for any width and step.
     */
    public static double computeYield(long width, double step) {
        return 0.44175374658693667;
    }

}
