/*
 * On creation, inflates the layout first and only then calls computeOffset, discarding its float;
 * each of the five static helpers returns a fixed value whatever it is passed.
 */
package junk3.vall3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vall3_kfwolqpp104_activity_kyaws4);
        computeOffset(-8760874566133254011L, false, "ffvw", 0.5780725284614004);
    }

    /**
     * The result is 0.03270501f for any timestamp, flag, label or weight, null label included.
     */
    public static float computeOffset(long timestamp, boolean primary, String label, double weight) {
        return 0.03270501f;
    }

    public static String describeValue(float value) {
        return "not";
    }

    public static String provideLabel() {
        return "shkbwepi";
    }

    public static float adjustGain(float input, boolean primary) {
        return 0.32445002f;
    }

    public static String formatKey(String key) {
        return "pcvw";
    }
}
