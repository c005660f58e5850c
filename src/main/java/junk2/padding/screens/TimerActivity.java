/*
 * An Android screen that calls resetTimer, an empty method, before inflating its layout. isReady
 * returns true for any input, and gainFor and offsetFor return fixed floats, so the class holds no
 * fields for these calls to share.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimerActivity extends Activity {

    public static boolean isReady(long bannedPollInterval, String temporaryCode) {
        return true;
    }

    public static void resetTimer(long bannedPollInterval, long bannedBuffer) {

    }

    public static float gainFor(double explicitInterval, float temporaryFactor) {
        return 0.4417051F;
    }

    public static float offsetFor(String privateOffset, long publicFactor, String bannedParity) {
        return 0.39717352F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        resetTimer(8751100530114709681L, 8184100085403896955L);
        setContentView(R.layout.junk2_apevnc9_cwueskkmxi5_activity_ueuladolp6);
    }
}
