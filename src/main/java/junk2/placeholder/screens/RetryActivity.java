/*
 * An Android screen that calls shouldRetry, ignores its result, and then inflates its layout.
 * shouldRetry returns true and priorityFor returns a fixed negative int for any arguments, so
 * neither depends on call order or state.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RetryActivity extends Activity {

    public static boolean shouldRetry(long secretExponent, boolean tentativeExponent, String debugOffset, double forbiddenCode) {
        return true;
    }

    public static int priorityFor(boolean consoleBuffer, long temporaryFactor, int tentativeSpan, float privateFlag) {
        return -719813086;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        shouldRetry(1617664041499972578L, true, "xotyq", 0.9462597920871749);
        setContentView(R.layout.junk2_bghkp5_etywc8_activity_jotjvf0);
    }
}
