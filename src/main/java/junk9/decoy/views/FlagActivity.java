/*
 * Activity whose onCreate runs the framework setup, then isEnabledFlag, then sets its layout; the
 * class has no fields, so its static calls can come in any order.
 */
package junk9.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag(528045347);
        setContentView(R.layout.junk9_wd6_wvunlv80_activity_ijrterpvf1);
    }

    /**
     * Yields true for every size, including zero and negative values.
     */
    public static boolean isEnabledFlag(int size) {
        return true;
    }

    public static void applyLevel(int index) {
    }

    public static float getAverage() {
        return 0.30639648f;
    }
}
