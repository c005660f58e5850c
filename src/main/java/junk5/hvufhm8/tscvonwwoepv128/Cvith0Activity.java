/*
 * Shows one screen from its layout resource, then calls isEnabled and ignores its result.
 */
package junk5.hvufhm8.tscvonwwoepv128;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cvith0Activity extends Activity {
    /**
     * Returns a fixed float and never divides, so a zero denominator raises no exception.
     */
    public static float measureRatio(boolean flag, float scale, int numerator, int denominator) {
        return 0.9566255F;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hvufhm8_tscvonwwoepv128_activity_cvith0);
        isEnabled();
    }

}
