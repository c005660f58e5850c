/*
 * An Android screen that calls smoothing, whose fixed float result is ignored, and then inflates
 * its layout; smoothing reads none of its four arguments.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SmoothingActivity extends Activity {

    public static float smoothing(float secretInterval, int privateSpan, boolean temporaryModulo, boolean privateDepth) {
        return 0.76722306F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        smoothing(0.93619657F, 307522645, false, true);
        setContentView(R.layout.junk2_bghkp5_etywc8_activity_stgvvsu4);
    }
}
