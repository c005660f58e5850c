/*
 * An Android screen that calls scaleValue, drops the constant float it returns, and then inflates
 * its layout. checkFlag returns false regardless of its arguments, and neither helper reads its
 * parameters.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {

    public static float scaleValue(String label, String token, boolean flag) {
        return 0.31418568F;
    }

    public static boolean checkFlag(float secretOverlap, double secretBandwidth, String secretCode, boolean secretParity) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scaleValue("ateky", "cnnjkbjveb", false);
        setContentView(R.layout.junk2_apevnc9_cwueskkmxi5_activity_hdfsukaa5);
    }
}
