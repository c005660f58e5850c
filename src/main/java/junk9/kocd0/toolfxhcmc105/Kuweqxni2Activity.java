/*
 * Shows one layout after calling blendValues and dropping its result; blendValues returns the same
 * double whatever left and right are, and the other helpers likewise return fixed strings or
 * doubles.
 */
package junk9.kocd0.toolfxhcmc105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kuweqxni2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.32936772783879265, 0.07456186732687542);
        setContentView(R.layout.junk9_kocd0_toolfxhcmc105_activity_kuweqxni2);
    }

    /**
     * Returns the same string for every id.
     */
    public static String describeMode(long id) {
        return "axlloqfp";
    }

    public static double blendValues(double left, double right) {
        return 0.9802642820339351;
    }

    public static String readLocale() {
        return "tcbyi";
    }

    public static double projectRange(int offset, boolean flag) {
        return 0.9687798786956402;
    }
}
