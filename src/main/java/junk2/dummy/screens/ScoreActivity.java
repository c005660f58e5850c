/*
 * An Android screen that calls scoreFor, discards its constant result, and inflates its layout.
 * scoreFor ignores its inputs and recordFlag has an empty body, so neither keeps state.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {

    public static int scoreFor(boolean privateWeight, double privatePulse, float publicAmount, float tentativePhase) {
        return 490063053;
    }

    public static void recordFlag(long forbiddenCode, boolean explicitFalloff) {

    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scoreFor(false, 0.029335412405004813, 0.7343266F, 0.2493217F);
        setContentView(R.layout.junk2_cckrnu7_wtvgatobmnok85_activity_hnwxcbrva7);
    }
}
