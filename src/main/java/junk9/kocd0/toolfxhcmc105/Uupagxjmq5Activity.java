/*
 * Shows one layout after calling fetchVersion and dropping its result; every helper returns a
 * constant or, for storeSnapshot, nothing at all, so no snapshot is kept and repeated calls give
 * identical results.
 */
package junk9.kocd0.toolfxhcmc105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uupagxjmq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchVersion();
        setContentView(R.layout.junk9_kocd0_toolfxhcmc105_activity_uupagxjmq5);
    }

    public static long fetchVersion() {
        return -2236753601679842073L;
    }

    public static void storeSnapshot(long id, double weight, float level, boolean strict) {
    }

    public static float measureRatio(long level, boolean x, boolean y) {
        return 0.5221268F;
    }

    public static double sampleLevel(int count, long limit) {
        return 0.9226679357713252;
    }
}
