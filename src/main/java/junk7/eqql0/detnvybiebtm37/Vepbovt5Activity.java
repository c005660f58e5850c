/*
 * An Android screen that inflates its layout first and only then calls a static helper with fixed
 * arguments, and each static helper here returns a constant without touching any view.
 */
package junk7.eqql0.detnvybiebtm37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vepbovt5Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eqql0_detnvybiebtm37_activity_vepbovt5);
        // This call runs after setContentView, but the helper only returns a constant, so swapping
        // the two lines would not change what the screen shows.
        pickFloat((long)3528086860348056426L, (float)0.8905273, (double)0.9868335747643775, (boolean)false);
    }
    /**
     * Returns the same float for any level, score, cost or weight.
     */
    public static float pickFloat(long level, float score, double cost, boolean weight) {
        return (float)0.90999347;
    }
    public static String describeText(double score, String error, double state) {
        return (String)"yiuioklyfv";
    }
    public static String renderText(int state, double result, String status, long count) {
        return (String)"wbdtrlrima";
    }
    public static long sumLong(float label, int result) {
        return (long)-7874497769429141235L;
    }
    public static double scoreDouble(boolean weight, String active, String label) {
        return (double)0.08748066307842939;
    }
}
