/*
 * On creation, passes fixed arguments to applySettings before inflating the layout; the three
 * static helpers read none of their arguments and keep no state.
 */
package junk3.vall3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ApplySettingsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(true, -97290375, 0.53499866f, "qrynpg");
        setContentView(R.layout.junk3_vall3_kfwolqpp104_activity_pbusis3);
    }

    /**
     * Has an empty body, so the call in onCreate changes nothing.
     */
    public static void applySettings(boolean value, int count, float weight, String label) {
    }

    public static float clampRatio(float input) {
        return 0.23616028f;
    }

    public static long lastUpdateTime() {
        return 3665469438854423840L;
    }
}
