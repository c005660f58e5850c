/*
 * Screen that calls measureCount with fixed arguments on creation, discards its result, then sets
 * its layout. measureCount returns one negative int and isActive returns false, each ignoring its
 * parameters.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MeasureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureCount("iai", 0.4861394720355299, 0.9323875f, 0.13577497f);
        setContentView(R.layout.junk5_voy8_onrvyk112_activity_rrpixuci4);
    }
    public static boolean isActive(double index) {
        return false;
    }
    public static int measureCount(String count, double weight, float offset, float height) {
        return -1419917959;
    }

}
