/*
 * Screen that inflates its layout first and only afterwards calls isThresholdMet, whose fixed
 * false result is discarded, so the order of the two calls has no visible effect.
 */
package junk7.iuql2.dnlxcxyc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tcwmob2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_iuql2_dnlxcxyc9_activity_tcwmob2);
        isThresholdMet(-1866880608, 0.7302719268829696, 0.28745855931441655);
    }
    
    /**
     * Always false; value, factor and threshold are never compared.
     */
    public static boolean isThresholdMet(int value, double factor, double threshold) {
        return false;
    }
}
