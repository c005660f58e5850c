/*
 * Inflates its layout before calling sumBudget and discards the long it returns; each static
 * helper returns a fixed value whatever is passed and keeps no state.
 */
package junk9.kmomcu2.yohlhxwmxa73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qbaowex7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kmomcu2_yohlhxwmxa73_activity_qbaowex7);
        sumBudget(0.6069385F, 8608069456439788222L, 0.7582448527663248);
    }

    public static String makeKey(double factor) {
        return "tftcusook";
    }

    public static long sumBudget(float first, long second, double third) {
        return 3590649770887639420L;
    }

    /**
     * Returns the same float without reading text, so null or empty text gives that value too.
     */
    public static float parseRate(String text) {
        return 0.4662425F;
    }

    public static double weighValue(double first, String second, String third) {
        return 0.37801607710608365;
    }
}
