/*
 * Inflates its layout first and only then calls a static score helper. That helper returns a fixed
 * double regardless of the language, sub, ratio or factor it is given.
 */
package junk1.shsd4.lhnsvdbcg111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ydwjcdc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_shsd4_lhnsvdbcg111_activity_ydwjcdc0);

        computeScore("tyhyaokf", "qaby", 0.1405968f, 0.037209816772282855);
    }

    /**
     * The result is constant, and seed, alpha and step are ignored.
     */
    public static String buildTag(int seed, double alpha, int step) {
        return "sgkj";
    }

    public static double computeScore(String lang, String sub, float ratio, double factor) {
        return 0.5305402665229224;
    }
}
