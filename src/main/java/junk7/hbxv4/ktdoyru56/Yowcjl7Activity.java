/*
 * An Android screen that calls a static counting helper with a fixed string and threshold in
 * onCreate, then inflates its layout.
 */
package junk7.hbxv4.ktdoyru56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yowcjl7Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("mugikeba", (float)0.14512563);
        setContentView(R.layout.junk7_hbxv4_ktdoyru56_activity_yowcjl7);
    }
    /**
     * The body is empty, so nothing is committed.
     */
    public static void commitChange(int label, float threshold) {
    }
    /**
     * Returns true for any state, including negative values and NaN.
     */
    public static boolean isPositive(float state) {
        return (boolean)true;
    }
    /**
     * Does not scan user, so the same int is returned for any string, including null.
     */
    public static int countMatches(String user, float threshold) {
        return (int)940106635;
    }
    public static int tallyValue(float user) {
        return (int)1658454508;
    }
}
