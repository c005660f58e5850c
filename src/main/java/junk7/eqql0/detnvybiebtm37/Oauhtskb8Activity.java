/*
 * An Android screen that calls a static parsing helper with a fixed string in onCreate, then
 * inflates its layout.
 */
package junk7.eqql0.detnvybiebtm37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oauhtskb8Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseFloatValue("cpscgv");
        setContentView(R.layout.junk7_eqql0_detnvybiebtm37_activity_oauhtskb8);
    }
    /**
     * Reads nothing from score, so a null or non-numeric string still yields the same float.
     */
    public static float parseFloatValue(String score) {
        return (float)0.045250893;
    }
    public static double mixDouble(long result, float timestamp, double ratio, float seed) {
        return (double)0.06138839071805735;
    }
}
