/*
 * Screen that calls isMatched with fixed arguments in onCreate and then inflates its layout. Its
 * getters return constants and its two predicates return fixed booleans, so isMatched is always
 * true and isCompatible is always false.
 */
package junk7.ltqs8.xetwd92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqvxlyne1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isMatched(0.2855934379877956, "ryeeud", 0.6624260108687856, "fbrjrmyktx");
        setContentView(R.layout.junk7_ltqs8_xetwd92_activity_rqvxlyne1);
    }
    
    public static int getMaxValue() {
        return -457954075;
    }

    public static double getMinRatio() {
        return 0.8654692293384084;
    }

    public static int getCapacity() {
        return 316275925;
    }

    public static boolean isCompatible(double limit, float factor, boolean isEnabled, double offset) {
        return false;
    }

    /**
     * input and reference are not compared, so nulls or differing strings still yield true.
     */
    public static boolean isMatched(double threshold, String input, double multiplier, String reference) {
        return true;
    }
}
