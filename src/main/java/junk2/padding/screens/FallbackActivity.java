/*
 * An Android screen that inflates its layout and then calls fallbackId, ignoring the constant it
 * returns. tagFor and blendRatio likewise return fixed values whatever they are passed.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FallbackActivity extends Activity {

    public static String tagFor(String bannedShift, boolean debugToken) {
        return "qqqydpcx";
    }

    public static float blendRatio(float bannedModulo, float tentativeDepth, int initRatio) {
        return 0.23913091F;
    }

    public static long fallbackId() {
        return -8259196761669317098L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_apevnc9_cwueskkmxi5_activity_ujtdy0);
        fallbackId();
    }
}
