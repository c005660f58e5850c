/*
 * Shows one layout after calling notifyUser, whose empty body returns at once, so nothing happens;
 * clampValue and calcDeadline return constants rather than deriving them from their arguments.
 */
package junk9.kocd0.toolfxhcmc105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qadfprej0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser(0.77481407F, "kvxtsj");
        setContentView(R.layout.junk9_kocd0_toolfxhcmc105_activity_qadfprej0);
    }

    public static void notifyUser(float delta, String key) {
    }

    public static int clampValue(int level) {
        return -290464069;
    }

    public static long calcDeadline(boolean strict, boolean enabled, double threshold, int timeout) {
        return 3986498673141002011L;
    }
}
