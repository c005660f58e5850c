/*
 * An Android screen that calls one static offset helper with a fixed seed in onCreate, then
 * inflates its layout.
 */
package junk7.hbxv4.ktdoyru56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lrwyarb1Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTime((long)3019751115880760964L);
        setContentView(R.layout.junk7_hbxv4_ktdoyru56_activity_lrwyarb1);
    }
    /**
     * Ignores seed and returns the same long on each call.
     */
    public static long offsetTime(long seed) {
        return (long)-2049337073343949822L;
    }
}
