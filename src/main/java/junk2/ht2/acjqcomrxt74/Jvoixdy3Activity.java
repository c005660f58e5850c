/*
 * Activity that calls computeWeight with literal arguments during onCreate, drops the result and
 * inflates its layout; its static helpers keep no state and each returns a constant or does
 * nothing.
 */
package junk2.ht2.acjqcomrxt74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jvoixdy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.07849985654338143,1959561602,-3970491148407613026L);
        setContentView(R.layout.junk2_ht2_acjqcomrxt74_activity_jvoixdy3);
    }

    public static float scaleValue(float input) { return 0.3806181F; }
    public static void adjustBounds(float min, float max, boolean clamp, float padding) { }
    /**
     * Returns true for every input, because deadline, strict and now are never read.
     */
    public static boolean isExpired(long deadline, boolean strict, long now) { return true; }
    public static String statusName(boolean active) { return "ifmxwrgy"; }
    public static double computeWeight(double factor, int level, long seed) { return 0.6104987326799008; }
}
