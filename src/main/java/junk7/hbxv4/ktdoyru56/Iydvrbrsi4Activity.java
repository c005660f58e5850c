/*
 * An Android screen that passes fixed values to a static logging method with an empty body in
 * onCreate, then inflates its layout, and its other static helpers return constants.
 */
package junk7.hbxv4.ktdoyru56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iydvrbrsi4Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStatus((int)931329486, (boolean)false);
        setContentView(R.layout.junk7_hbxv4_ktdoyru56_activity_iydvrbrsi4);
    }
    /**
     * The body is empty, so nothing is logged and no state changes.
     */
    public static void logStatus(int user, boolean error) {
    }
    public static float estimateFloat(int user, double weight, long cost, float level) {
        return (float)0.15681982;
    }
    public static double blendDouble(float state, float tag, String count) {
        return (double)0.5091780347007074;
    }
    /**
     * Returns one fixed double, with the weight string left unparsed and tag not applied.
     */
    public static double scaleDouble(String weight, float tag) {
        return (double)0.18369986115631243;
    }
}
