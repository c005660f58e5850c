/*
 * Calls tagFor and then inflates the activity's layout; every helper here returns a constant, so
 * readSeed, scaleBy, tagFor, baseRatio and isReady give identical results on each call.
 */
package junk5.ul6.jinnlwdybwph10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hxyntutmu7Activity extends Activity {
    public static long readSeed() { return 3186009033759975210L; }

    public static double scaleBy(long stamp, float limit, double ratio) { return 0.3757729330621159; }

    public static String tagFor(double ratio, int bias, int offset) { return "tvl"; }

    public static float baseRatio() { return 0.9697895f; }

    /**
     * Returns true for both values of enabled.
     */
    public static boolean isReady(boolean enabled) { return true; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        tagFor(0.6029434856606377, 565289097, 2002256443);
        setContentView(R.layout.junk5_ul6_jinnlwdybwph10_activity_hxyntutmu7);
    }
}
