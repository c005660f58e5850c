/*
 * An Android screen that calls a static helper with fixed arguments in onCreate, then inflates its
 * layout, and its other static helpers return constants or do nothing.
 */
package junk7.hbxv4.ktdoyru56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omepnuk0Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceLong((long)-7941485069073431273L, (double)0.16644691300832148);
        setContentView(R.layout.junk7_hbxv4_ktdoyru56_activity_omepnuk0);
    }
    /**
     * Returns the same long for any level and count, so nothing is advanced.
     */
    public static long advanceLong(long level, double count) {
        return (long)6603257483734295179L;
    }
    /**
     * The body is empty, and the class has no fields for it to flush.
     */
    public static void flushBuffer(long ratio) {
    }
    public static int quantizeInt(double total, float label, float step, float user) {
        return (int)319340680;
    }
}
