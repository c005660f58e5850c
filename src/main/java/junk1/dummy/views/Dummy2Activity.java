/*
 * Android screen whose onCreate runs an empty static reset before inflating its layout.
 */
package junk1.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dummy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_ujnvwj0_aqftva32_activity_cmaotyef2);
    }

    /**
     * Neither argument is read; the result is always the same string.
     */
    public static String buildKey(long delta, long level) {
        return "fbnmagv";
    }

    public static void resetState() {
    }
}
