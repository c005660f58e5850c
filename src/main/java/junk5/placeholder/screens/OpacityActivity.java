/*
 * Screen whose onCreate only inflates its layout and calls none of its own methods. The three
 * static methods return fixed values: a long from computeOffset, and doubles from getMargin and
 * getOpacity.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OpacityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_voy8_onrvyk112_activity_onhuknyr5);
    }
    public static long computeOffset(float bias, float label, double factor) {
        return -2742522299571151782L;
    }


    public static double getMargin() {
        return 0.9038459965151138;
    }


    public static double getOpacity() {
        return 0.922075845814898;
    }

}
