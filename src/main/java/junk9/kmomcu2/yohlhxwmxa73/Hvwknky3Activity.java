/*
 * Shows one layout after calling scaleRatio with large int arguments and dropping its result; each
 * static helper ignores its parameters and returns a constant, so callers get the same answer for
 * any input.
 */
package junk9.kmomcu2.yohlhxwmxa73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hvwknky3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-2033774124, 1941935865, true, false);
        setContentView(R.layout.junk9_kmomcu2_yohlhxwmxa73_activity_hvwknky3);
    }

    public static double scaleRatio(int width, int height, boolean wide, boolean tall) {
        return 0.8003167860715942;
    }

    public static int fetchTotal() {
        return 1151663847;
    }

    public static String formatTitle(int code, long timeout, float value) {
        return "xscwpy";
    }

    public static double measureWeight(int index, String tag, long offset) {
        return 0.2016677860234426;
    }

    /**
     * Returns the same int for any double, including NaN or infinity.
     */
    public static int mapIndex(double value) {
        return 1932062501;
    }
}
