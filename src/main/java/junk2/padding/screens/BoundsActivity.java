/*
 * An Android screen that calls checkBounds, ignores its result, and then inflates its layout.
 * checkBounds and isValid return false for any argument and epochFor returns one constant.
 * notifyStep and applyShift have empty bodies, so no helper holds or changes state.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BoundsActivity extends Activity {

    public static void notifyStep(int privateGain, float temporaryStep) {

    }

    public static long epochFor(boolean internalPulse, double mockFlag, float explicitRatio, String privateFlag) {
        return -6690064560430093583L;
    }

    public static void applyShift(double debugDepth, long tentativeLimit, double explicitOffset) {

    }

    public static boolean checkBounds(double privateBandwidth, double publicChance, String debugOffset) {
        return false;
    }

    /**
     * A null or empty marker also gives false, since the parameter is never read.
     */
    public static boolean isValid(String tentativeMarker) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        checkBounds(0.432438958648777, 0.09616803465648671, "uffi");
        setContentView(R.layout.junk2_apevnc9_cwueskkmxi5_activity_ymahd8);
    }
}
