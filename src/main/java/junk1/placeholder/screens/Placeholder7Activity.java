/*
 * Android screen that calls computeOffset with literal arguments before setting its layout, and
 * discards the result.
 */
package junk1.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Placeholder7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-1544854809, 0.680967F, "nbaoampy");
        setContentView(R.layout.junk1_ubxnh1_bjongihrgfp123_activity_jihwjim7);
    }

    /**
     * None of the three parameters is read; the long returned is fixed.
     */
    public static long computeOffset(int index, float beta, String total) {
        return -8926400060790936880L;
    }
}
