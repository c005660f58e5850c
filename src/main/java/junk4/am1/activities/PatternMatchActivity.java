/*
 * On creation, inflates the layout first and then calls matchesPattern with fixed arguments,
 * discarding the boolean; the other three helpers are independent of that call.
 */
package junk4.am1.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PatternMatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_am1_qvwnjwwsmpcdft75_activity_ifnyaex5);
        matchesPattern(0.62528056f, "ccgn", "wqhuq", 1695721242);
    }

    public static String makeKey(int index, long seed) {
        return "xraxu";
    }

    public static double averageGap(long timestamp, float weight) {
        return 0.48724497094623553;
    }

    /**
     * Returns true for any weight, key, label or limit, null strings included.
     */
    public static boolean matchesPattern(float weight, String key, String label, int limit) {
        return true;
    }

    public static void releaseLock(long timestamp) {
    }
}
