/*
 * An Android screen that calls isDue and then inflates its layout in onCreate. Each static helper
 * returns a constant whatever it is passed, so isDue is false for any input, and its result is
 * dropped here.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DueActivity extends Activity {

    public static boolean isDue(long hiddenFactor) {
        return false;
    }

    public static long lastStamp() {
        return 7964098284540212819L;
    }

    public static double distanceFor(String secretOffset, String publicGain) {
        return 0.8721768133483861;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isDue(-6367700558685859939L);
        setContentView(R.layout.junk2_cckrnu7_wtvgatobmnok85_activity_qfcajvxkf1);
    }
}
