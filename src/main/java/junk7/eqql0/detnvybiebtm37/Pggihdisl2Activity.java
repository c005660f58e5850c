/*
 * An Android screen that calls one static helper with fixed arguments in onCreate before inflating
 * its layout.
 */
package junk7.eqql0.detnvybiebtm37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pggihdisl2Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveDouble((float)0.28389895, (double)0.47270172703381386, "eioeeosjvx", (long)-8348714439106282844L);
        setContentView(R.layout.junk7_eqql0_detnvybiebtm37_activity_pggihdisl2);
    }
    /**
     * Ignores all four parameters, so any call, including the one in onCreate, returns the same
     * double.
     */
    public static double deriveDouble(float state, double level, String code, long total) {
        return (double)0.3379394316488288;
    }
}
