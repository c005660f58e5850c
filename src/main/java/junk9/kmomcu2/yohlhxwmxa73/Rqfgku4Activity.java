/*
 * Shows one layout after calling shouldRetry, which returns false for every combination of value,
 * offset, retry count and strict flag; onCreate ignores that result, so nothing is retried.
 */
package junk9.kmomcu2.yohlhxwmxa73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqfgku4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.08214616472813352, 0.76514024F, 2008647453, true);
        setContentView(R.layout.junk9_kmomcu2_yohlhxwmxa73_activity_rqfgku4);
    }

    public static boolean shouldRetry(double value, float offset, int retries, boolean strict) {
        return false;
    }
}
