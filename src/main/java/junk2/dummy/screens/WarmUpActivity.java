/*
 * An Android screen whose onCreate runs warmUp, an empty method, before inflating its layout. The
 * remaining static helpers return fixed values without reading their arguments, so normalize and
 * ease give the same result for any input.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WarmUpActivity extends Activity {

    public static void warmUp() {

    }

    public static String kindOf(float publicPhase, int privateFactor) {
        return "kuecmg";
    }

    public static double normalize(double privateBuffer) {
        return 0.9892544046748667;
    }

    public static float ease(float privateWeight, long explicitDepth) {
        return 0.37577635F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        warmUp();
        setContentView(R.layout.junk2_cckrnu7_wtvgatobmnok85_activity_hfywru5);
    }
}
