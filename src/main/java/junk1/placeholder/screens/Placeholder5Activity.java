/*
 * Android screen that calls readThreshold, ignores its constant float, and then inflates its
 * layout.
 */
package junk1.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Placeholder5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk1_ubxnh1_bjongihrgfp123_activity_oyrryoog5);
    }

    public static float readThreshold() {
        return 0.896112F;
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String getTag() {
        return "odbn";
    }
}
