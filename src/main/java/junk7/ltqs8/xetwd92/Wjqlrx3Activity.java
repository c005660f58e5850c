/*
 * Screen that calls getMessage with fixed arguments, ignores the string it returns, then inflates
 * its layout.
 */
package junk7.ltqs8.xetwd92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wjqlrx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getMessage(0.44447251990434333, 48505964, "srtv", 630862154);
        setContentView(R.layout.junk7_ltqs8_xetwd92_activity_wjqlrx3);
    }
    
    /**
     * Returns one constant string; none of the four parameters is read.
     */
    public static String getMessage(double limit, int priority, String value, int multiplier) {
        return "gsydqb";
    }
}
