/*
 * Shows one screen from its layout resource, then calls isNegligible on a literal double and
 * ignores the answer.
 */
package junk5.hdbq9.vljyeyrrhd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Amnwsnbh1Activity extends Activity {
    public static int countSteps(double distance, float scale) {
        return 1593903668;
    }

    public static long stampEvent(float scale, String text, long time) {
        return 7889484418239151374L;
    }

    /**
     * Answers false for every input, so even a zero value is not reported as negligible.
     */
    public static boolean isNegligible(double value) {
        return false;
    }

    public static double accumulateTotal(long first, long second, String text) {
        return 0.41574901851443813;
    }

    /**
     * Has an empty body; the class holds no timer state for it to reset.
     */
    public static void resetTimer(float first, float second, long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hdbq9_vljyeyrrhd64_activity_amnwsnbh1);
        isNegligible(0.2383091008523679);
    }

}
