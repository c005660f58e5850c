/*
 * Only inflates its layout; onCreate calls none of the static helpers. selectBucket, encodeLabel
 * and readOffset return fixed values for any input, and logEvent has an empty body, so a null key
 * is accepted.
 */
package junk9.kocd0.toolfxhcmc105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qbnakk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kocd0_toolfxhcmc105_activity_qbnakk1);
    }

    public static int selectBucket(boolean strict, double threshold, float limit) {
        return 1673821333;
    }

    public static void logEvent(double limit, String key, boolean strict) {
    }

    public static String encodeLabel(double budget) {
        return "dfkcpkpf";
    }

    public static long readOffset() {
        return -5432096001181173449L;
    }
}
