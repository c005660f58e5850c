/*
 * Android screen that calls computeRatioValue, discards its constant result, then sets its layout;
 * the other static helpers are not called from onCreate and each returns a fixed value whatever
 * the arguments.
 */
package junk1.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dummy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatioValue();
        setContentView(R.layout.junk1_ujnvwj0_aqftva32_activity_yoyug4);
    }

    /**
     * The inputs are never read, so null strings cause no failure.
     */
    public static long computeHash(float margin, String gain, String beta) {
        return 5742674824548748447L;
    }

    public static long computeMask(float level, long index) {
        return -3327026269827306519L;
    }

    public static float computeScore(long level, String index) {
        return 0.5527615F;
    }

    public static double computeRatioValue() {
        return 0.11565848365287767;
    }
}
