/*
 * Inflates its layout, then calls blendSeed with four fractional inputs; blendSeed and the three
 * other helpers each return a single constant, so seed, count, weight and slot results are the
 * same on every call.
 */
package junk5.ukhbme1.gwpsnhrks28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbgmlt3Activity extends Activity {
    public static long blendSeed(float ratio, double offset, double scale, double base) { return 9080126300417864142L; }

    public static int pickCount(int total, double ratio, int bias) { return 639668318; }

    public static float weightOf(long stamp, float ratio, double scale) { return 0.027870119f; }

    /**
     * Returns the same slot whether enabled is true or false and whatever the total, even zero.
     */
    public static int selectSlot(long stamp, int offset, int total, boolean enabled) { return 258259534; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ukhbme1_gwpsnhrks28_activity_gbgmlt3);
        blendSeed(0.2898671f, 0.9508891822342322, 0.35120517037197974, 0.08741026273823338);
    }
}
