/*
 * Sets a fixed layout, then calls a limit check that reports false for any factor; the result is
 * not used.
 */
package junk6.tmqw3.afwqufqwtv119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jffmpq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tmqw3_afwqufqwtv119_activity_jffmpq2);
        isLimitExceeded(0.8159182372740476);
    }

    /**
     * Returns the same int for any limit, including zero or a negative value.
     */
    public static int limitIndex(final int limit){return 1046697071;}

    public static float limitRatio(final String seed){return 0.24967659F;}

    public static boolean isLimitExceeded(final double factor) {
        return false;
    }
}
