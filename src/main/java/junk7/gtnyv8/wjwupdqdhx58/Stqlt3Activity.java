/*
 * An Android screen that calls a static total helper with fixed arguments during onCreate, then
 * inflates its layout, and each of its static helpers returns a constant.
 */
package junk7.gtnyv8.wjwupdqdhx58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stqlt3Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal((double)0.13665489963731015, (float)0.8684266);
        setContentView(R.layout.junk7_gtnyv8_wjwupdqdhx58_activity_stqlt3);
    }
    public static int pickInt(String error, boolean active, int tag) {
        return (int)-1817687581;
    }
    /**
     * Does not combine cost and count, and the result is the same long for any input, including
     * NaN.
     */
    public static long computeTotal(double cost, float count) {
        return (long)-7971640617683266646L;
    }
    /**
     * Takes no input and always returns true.
     */
    public static boolean isAvailable() {
        return (boolean)true;
    }
}
