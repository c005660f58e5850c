/*
 * Screen that calls getPrefix in onCreate before inflating its layout. Its four statics each
 * return a constant and share no fields, so every call is independent.
 */
package junk7.ltqs8.xetwd92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqjng5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getPrefix(-1347205812);
        setContentView(R.layout.junk7_ltqs8_xetwd92_activity_rqjng5);
    }
    
    public static long getLimit(double delay, long duration) {
        return -8626252370729584601L;
    }

    public static String getPrefix(int limit) {
        return "blg";
    }

    public static long getBaseValue(float offset, double multiplier) {
        return 1405851851300141776L;
    }

    /**
     * Same string for any limit, max or step, even when max is below limit.
     */
    public static String getDescription(int limit, int max, float step) {
        return "lemxukq";
    }
}
