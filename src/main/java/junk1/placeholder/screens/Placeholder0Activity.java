/*
 * Android screen that sets its layout and then calls computeFactor, discarding the fixed float it
 * returns; the other static helpers each return a constant and ignore their parameters.
 */
package junk1.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Placeholder0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ubxnh1_bjongihrgfp123_activity_ydvnus0);
        computeFactor(-7961563966615111163L, 0.5116604F);
    }

    /**
     * Returns true even for a null delta, since no argument is read.
     */
    public static boolean isAllowed(long beta, String delta) {
        return true;
    }

    public static int computeCount(double alpha, int delta, boolean total) {
        return 395259528;
    }

    public static float computeFactor(long level, float beta) {
        return 0.20303905F;
    }

    public static int getLimit() {
        return 1221481976;
    }
}
