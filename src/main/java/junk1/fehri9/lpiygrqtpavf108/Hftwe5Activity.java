/*
 * Sets a layout when the activity is created, then calls getLabel. Each static helper returns a
 * fixed value and reads none of its arguments, so neither inputs nor call order can change what
 * they return.
 */
package junk1.fehri9.lpiygrqtpavf108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hftwe5Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fehri9_lpiygrqtpavf108_activity_hftwe5);
        getLabel(0.7171790972699393);
    }

    /**
     * Returns the same string for every weight, including NaN.
     */
    public static String getLabel(final double weight) {
        return "llwmcoskv";
    }

    public static float getWeight(final long amount, final boolean flag) {
        return 0.27949387F;
    }

    public static double getRatio(final long amount) {
        return 0.9460505798623577;
    }

    public static String getKind() {
        return "pgdot";
    }

    public static float getScore(final double value, final boolean flag) {
        return 0.32392251F;
    }
}
