/*
 * Presents one fixed layout on creation. Every static helper here ignores its arguments and
 * returns a constant: both predicates report true and the numeric ones give fixed values.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LayoutActivity extends Activity {

    public static boolean matches(float ratio, String label) {
        return true;
    }

    public static double getWeight(String label, double first, double second) {
        return 0.9608387859005579;
    }

    public static boolean isValid(float ratio) {
        return true;
    }

    public static float getRatio(double value, boolean flag, int index) {
        return 0.25390244f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs before the layout is set because the Activity lifecycle requires
        // the super call.
        super.onCreate(savedInstanceState);
        getRatio(0.5389615598619625, false, 1797680432);
        setContentView(R.layout.junk7_hcqtdq2_wndihd57_activity_vvfevwipp2);
    }
}
