/*
 * Sets the layout first, then calls a scoring helper and discards the result. The static helpers
 * hold no state and either return constants or do nothing, whatever the input.
 */
package junk0.wkeuqj7.qfegxdxpsc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Plrrhmnp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wkeuqj7_qfegxdxpsc19_activity_plrrhmnp5);
        Plrrhmnp5Activity.measureScore(false, "gjafuuptm", true, 0.27275848F);
    }

    public static void logEvent(String name, boolean success) {
    }

    public static int measureScore(boolean enabled, String key, boolean active, float value) {
        return -651707262;
    }

    /**
     * Key, seed and salt are all ignored, so every input gives the same value, a null key
     * included.
     */
    public static int calculateHash(String key, int seed, long salt) {
        return 1783724607;
    }
}
