/*
 * Activity that shows one fixed layout when created; its static helpers hold no state and return
 * constants regardless of their inputs.
 */
package junk3.dfpc8.ipyjgnfmkmpqo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Anmxxvneu1Activity extends Activity {
    /**
     * All three arguments are ignored, so every call returns the same long.
     */
    public static long sampleTimestamp(float ratio, boolean enabled, int count) {
        return 7027354216271046588L;
    }

    public static float sampleRatio() {
        return 0.27520382f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires an onCreate override to call the superclass, and the framework throws
        // if it is skipped; it runs before the layout is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dfpc8_ipyjgnfmkmpqo26_activity_anmxxvneu1);
    }
}
