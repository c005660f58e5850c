/*
 * An Android screen whose onCreate calls isInRange and then inflates its layout. isInRange and
 * isAllowed both return false for any input, NaN included, and the result is not used.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RangeActivity extends Activity {

    public static boolean isInRange(float forbiddenFactor, float mockRate) {
        return false;
    }

    public static boolean isAllowed(int explicitPulse, float temporaryRate) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isInRange(0.4578712F, 0.25591904F);
        setContentView(R.layout.junk2_apevnc9_cwueskkmxi5_activity_vmnbyqtq1);
    }
}
