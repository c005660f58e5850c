/*
 * An Android screen that calls thresholdFor and then inflates its layout, ignoring the returned
 * value. thresholdFor and deadlineFor each return one constant whatever they are passed, including
 * null for thresholdFor's strings.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ThresholdActivity extends Activity {

    public static float thresholdFor(String internalFlag, boolean explicitBandwidth, long privateDepth, String forbiddenChance) {
        return 0.54761505F;
    }

    public static long deadlineFor(float forbiddenGain, long bannedSeed) {
        return -7051447122832769300L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        thresholdFor("sabyl", true, -167714104469659469L, "gox");
        setContentView(R.layout.junk2_bghkp5_etywc8_activity_jfbrkfnjl6);
    }
}
