/*
 * An Android screen that calls a static setup method with an empty body in onCreate, then inflates
 * its layout, while its other static checks and reads return fixed values.
 */
package junk7.hbxv4.ktdoyru56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxjnn8Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk7_hbxv4_ktdoyru56_activity_cxjnn8);
    }
    /**
     * Always returns false, whatever ratio, weight and seed are.
     */
    public static boolean checkBounds(double ratio, long weight, int seed) {
        return (boolean)false;
    }
    /**
     * Always returns true, with no range enforced on threshold, timestamp or ratio.
     */
    public static boolean isAllowed(double threshold, int timestamp, float ratio) {
        return (boolean)true;
    }
    public static double readScore() {
        return (double)0.5733243327656183;
    }
    /**
     * The body is empty, so the call in onCreate prepares nothing.
     */
    public static void prepareData() {
    }
    public static boolean isValid(int total) {
        return (boolean)true;
    }
}
