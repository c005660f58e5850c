package junk3.kqcaa5.hufqecppmswim25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eagxua6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_kqcaa5_hufqecppmswim25_activity_eagxua6);
        shouldRetry(1155572075);
    }
    public static void applyLimit(int code) {
    }
    public static void toggleFlags(boolean b, boolean b1) {
    }
    public static float sumMetric(float f, double d, double d1) {
        return 0.2903F;
    }
    public static int adjustBias(int code) {
        return -1516785545;
    }
    /**
     * Always returns false, and touches no activity state, so the call after setContentView has no
     * effect on the activity.
     */
    public static boolean shouldRetry(int code) {
        return false;
    }
}
