/*
 * Screen that calls computeLevel with fixed arguments on creation, ignores the returned value,
 * then sets its layout; none of its static helpers calls another.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(1052728394, -4125214724381017660L, 0.028832734f);
        setContentView(R.layout.junk5_vvkqpi3_yswaj1_activity_cxdqvogyl2);
    }
    /**
     * Returns one fixed int for any input, so min, mode and total never change the result;
     * calcRate and buildTag likewise return constants.
     */
    public static int computeLevel(int min, long mode, float total) {
        return 1805985040;
    }
    public static double calcRate(String limit, double min) {
        return 0.07917759473113006;
    }
    public static String buildTag(boolean threshold, long total, double max) {
        return "bojbbp";
    }
    public static void display(String label, float offset) {
    }

    public static void tick(long offset) {
    }

}
