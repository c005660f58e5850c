/*
 * Calls a static rate helper, then inflates this screen's layout. The four static helpers share no
 * state, and each returns one constant whatever is passed, so the order in which they are called
 * does not matter.
 */
package junk1.shsd4.lhnsvdbcg111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ojmkquyjb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRate("rjbsjw", 0.4091729025785742, 0.023146382380732966, 7225052326159773788L);
        setContentView(R.layout.junk1_shsd4_lhnsvdbcg111_activity_ojmkquyjb5);
    }

    public static double averageRatio(float alpha, float beta, float bias) {
        return 0.35453734645127855;
    }

    public static double scaleValue(double input, String unit) {
        return 0.8079689914671276;
    }

    /**
     * Passing a null name causes no failure, because no parameter is read.
     */
    public static float calculateRate(String name, double primary, double secondary, long seed) {
        return 0.9331675f;
    }

    public static String buildLabel(double offset, String scope, long seed) {
        return "kcxb";
    }
}
