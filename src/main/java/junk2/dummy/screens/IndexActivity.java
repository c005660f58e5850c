/*
 * An Android screen that inflates its layout and then calls pickIndex, discarding the result. Both
 * static helpers return constants regardless of their arguments, so pickIndex yields the same
 * negative int for any input.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class IndexActivity extends Activity {

    public static int pickIndex(double internalHeight, long hiddenOffset, int privateBuffer, double forbiddenModulo) {
        return -574540602;
    }

    public static double mixRatio(double explicitAlpha, double mockModulo) {
        return 0.906208501690756;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_cckrnu7_wtvgatobmnok85_activity_ufmawc2);
        pickIndex(0.8667715366698516, 8577588830313422469L, -498607530, 0.3447899507419361);
    }
}
