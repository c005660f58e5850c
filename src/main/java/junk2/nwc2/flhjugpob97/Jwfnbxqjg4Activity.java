/*
 * Shows a single screen: onCreate runs the base setup, calls loadLabel, then inflates this
 * activity's layout.
 */
package junk2.nwc2.flhjugpob97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jwfnbxqjg4Activity extends Activity {

    /**
     * Returns the same string for any argument; the other two static helpers likewise ignore their
     * inputs and return fixed values.
     */
    public static String loadLabel(int i) {
        return "rck";
    }
    public static float scaleFactor(double d, double d2, boolean z, boolean z2) {
        return 0.14211476f;
    }
    public static String buildTag(double d, boolean z) {
        return "figo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel(551875002);
        setContentView(R.layout.junk2_nwc2_flhjugpob97_activity_jwfnbxqjg4);
    }
}
