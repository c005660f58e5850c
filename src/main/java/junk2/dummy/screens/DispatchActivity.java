/*
 * An Android screen whose onCreate inflates one layout and then calls dispatch, which has an empty
 * body. The other static helpers take no notice of their arguments and return fixed values, so
 * they share no state with each other or with the activity.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DispatchActivity extends Activity {

    public static double gainOf(boolean mockSeed, String publicCode) {
        return 0.6349836924588451;
    }

    public static void queueJob(long privateThreshold, boolean explicitBuffer) {

    }

    public static long keyFor(int publicFactor, String secretBias, long temporarySpan) {
        return -1342910407130912125L;
    }

    public static void dispatch(long bannedAngle, boolean temporaryFlag, float explicitSpeed) {

    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_cckrnu7_wtvgatobmnok85_activity_tsujfcp6);
        dispatch(-6068739547743334384L, true, 0.8523846F);
    }
}
