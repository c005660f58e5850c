/*
 * Activity that, after the framework's onCreate, calls getDelta and then inflates its layout; the
 * class has no fields, so its four static methods share no state.
 */
package junk9.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class DeltaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelta();
        setContentView(R.layout.junk9_wd6_wvunlv80_activity_wjhgd0);
    }

    public static float readRatio(String name) {
        return 0.5527894f;
    }

    public static float getDelta() {
        return 0.96210575f;
    }

    /**
     * The result is the same long for any counter and level, since no arithmetic on the inputs
     * happens here.
     */
    public static long computeTotal(long counter, int level) {
        return 7605556509304463835L;
    }

    public static long getDuration(float threshold) {
        return -640443487911105080L;
    }
}
