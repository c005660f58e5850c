/*
 * Screen that calls getNoiseLevel in onCreate and then inflates its layout; all three statics
 * return constants.
 */
package junk7.ltqs8.xetwd92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yscdssym4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getNoiseLevel();
        setContentView(R.layout.junk7_ltqs8_xetwd92_activity_yscdssym4);
    }
    
    public static double getNoiseLevel() {
        return 0.858218693926026;
    }

    /**
     * Same string for any offset, including NaN.
     */
    public static String getSuffix(float offset) {
        return "smlcdyu";
    }

    public static String getName() {
        return "rdtjvpeh";
    }
}
