/*
 * Shows one layout after calling deriveFactor, whose double result is dropped; validateToken
 * returns true for any token, including null or empty, and for any minute count and threshold.
 */
package junk9.kocd0.toolfxhcmc105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bjtij6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveFactor(0.39618427F);
        setContentView(R.layout.junk9_kocd0_toolfxhcmc105_activity_bjtij6);
    }

    public static boolean validateToken(String token, long minutes, double threshold) {
        return true;
    }

    public static double deriveFactor(float level) {
        return 0.6376948981298799;
    }
}
