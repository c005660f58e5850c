/*
 * Shows a single fixed layout as an Android screen; onCreate calls one of the four static helpers
 * before setting that layout, and each helper returns a constant that does not depend on its
 * arguments.
 */
package junk4.hiwop1.ouwegffbiymvan113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bflgfiix2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor(false, "fqevwsqqgw");
        setContentView(R.layout.junk4_hiwop1_ouwegffbiymvan113_activity_bflgfiix2);

    }
    public static double getWeight(long gridSize) {

        return 0.7981249976299603;
    }
    public static String joinConfigs(String configs, String other) {

        return "syh";
    }
    public static String formatText(String text, double scaler) {

        return "ycsweyr";
    }
    public static double getScaleFactor(boolean bids, String key) {

        return 0.8331051828367623;
    }
}
