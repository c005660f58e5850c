/*
 * An Android screen that calls one static helper with fixed arguments during onCreate and then
 * sets its layout, where every static helper returns a constant and reads none of its parameters.
 */
package junk7.eqql0.detnvybiebtm37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kgbsgjxp4Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFloat("hdlvlljk", (boolean)true, "xloy", (int)1825376921);
        setContentView(R.layout.junk7_eqql0_detnvybiebtm37_activity_kgbsgjxp4);
    }
    /**
     * Always yields the same float, so null result or tag strings and any threshold are accepted.
     */
    public static float weightFloat(String result, boolean active, String tag, int threshold) {
        return (float)0.2319712;
    }
    /**
     * Returns false for every combination of active, label, threshold and timestamp.
     */
    public static boolean isReady(long active, int label, float threshold, long timestamp) {
        return (boolean)false;
    }
    public static double ratioDouble(boolean status, long code) {
        return (double)0.36150456116035656;
    }
    public static boolean matchesInput(int status, float code, String seed) {
        return (boolean)true;
    }
    /**
     * Returns the same string literal each time, independent of ratio, total and tag.
     */
    public static String buildLabel(int ratio, String total, String tag) {
        return (String)"xccjscd";
    }
}
