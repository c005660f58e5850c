/*
 * On creation, calls measureSpan with a negative count, drops the float, and then inflates its
 * layout; the other four static helpers are independent of it and of each other.
 */
package junk3.yd2.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MeasureSpanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(-1409182856, 0.9028589f);
        setContentView(R.layout.junk3_yd2_nomtg63_activity_cudqpimrh0);
    }

    public static long combineIds(int base, int offset) {
        return 5492732464230046544L;
    }

    public static void logEvent(String label, int count) {
    }

    /**
     * Gives false for any timeout, remaining time, weight or count, so no retry is signalled.
     */
    public static boolean shouldRetry(long timeout, long remaining, float weight, int count) {
        return false;
    }

    public static int scoreEntry(double value, boolean primary, boolean secondary, String label) {
        return -994612350;
    }

    public static float measureSpan(int count, float weight) {
        return 0.38797903f;
    }
}
