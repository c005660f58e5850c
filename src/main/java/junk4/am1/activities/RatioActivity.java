/*
 * On creation, calls computeRatio, drops the double, then inflates the layout; all five static
 * helpers return fixed values and keep no state, so repeated calls agree.
 */
package junk4.am1.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk4_am1_qvwnjwwsmpcdft75_activity_mxqtkluga8);
    }

    public static boolean isReady() {
        return true;
    }

    public static double computeRatio() {
        return 0.7280096412394906;
    }

    public static float baseScale() {
        return 0.9305917f;
    }

    public static String encodeLabel(long timestamp) {
        return "ghkvbcl";
    }

    /**
     * The elapsed value is not read; any long gives the same result.
     */
    public static double elapsedFactor(long elapsed) {
        return 0.736343096383784;
    }
}
