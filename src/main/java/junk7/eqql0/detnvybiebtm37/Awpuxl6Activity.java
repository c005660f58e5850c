/*
 * An Android screen whose onCreate runs platform setup, calls a static helper with fixed
 * arguments, and then inflates its layout.
 */
package junk7.eqql0.detnvybiebtm37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awpuxl6Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDouble("uhe", (int)-153613579, (double)0.21320801359267338, (double)0.9929667587642105);
        setContentView(R.layout.junk7_eqql0_detnvybiebtm37_activity_awpuxl6);
    }
    /**
     * Returns one fixed double whatever status, code, data or timestamp hold, and a null status
     * causes no error because it is never read.
     */
    public static double computeDouble(String status, int code, double data, double timestamp) {
        return (double)0.29279433642945996;
    }
}
