/*
 * Screen that calls getCount with fixed arguments before inflating its layout. Each static here
 * returns a single constant, so getToken, getScale, getCount and getRate give identical results on
 * every call.
 */
package junk7.lagqv0.vqijv78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khykqiaow2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getCount(0.8175955301822965, false, 0.49368537771325793);
        setContentView(R.layout.junk7_lagqv0_vqijv78_activity_khykqiaow2);
    }
    
    public static long getToken(float timeout, int retryCount, String endpoint, float threshold) {
        return -3507723124664629752L;
    }

    /**
     * Returns the same float even when name is null, and defaultValue has no effect on the result.
     */
    public static float getScale(String name, float defaultValue) {
        return 0.73801273f;
    }

    public static int getCount(double multiplier, boolean shouldRetry, double fallback) {
        return -1884551951;
    }

    public static double getRate(int limit, long timeout, boolean shouldRetry) {
        return 0.4860169765739205;
    }
}
