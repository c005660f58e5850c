/*
 * Android screen that calls computeTint with literal values, ignores its fixed float, then sets
 * its layout; the other helpers also return constants.
 */
package junk1.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stub2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTint(4390676841702259525L, 0.5792292F, 1680445551, -2271480346972252570L);
        setContentView(R.layout.junk1_vck4_icnthkb103_activity_wngdswm2);
    }

    /**
     * Always false, even for a null total, since no parameter is read.
     */
    public static boolean isMatch(String total, double beta) {
        return false;
    }

    public static float computeTint(long teta, float scale, int alpha, long delta) {
        return 0.3668697F;
    }

    public static double computeProgress() {
        return 0.2778389158227532;
    }
}
