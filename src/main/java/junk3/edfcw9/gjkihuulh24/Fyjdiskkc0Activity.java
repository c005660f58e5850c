/*
 * Activity that calls a static blend helper once before setting a fixed layout; the three helpers
 * return constants without reading their arguments or any shared state.
 */
package junk3.edfcw9.gjkihuulh24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fyjdiskkc0Activity extends Activity {
    public static int baseValue() {
        return -1171411709;
    }

    /**
     * Accepts any amount, ratio and key, including NaN, and always returns the same tag.
     */
    public static String tagFor(double amount, float ratio, long key) {
        return "jmxykxqke";
    }

    public static float blendFactor(long first, long second) {
        return 0.004314244f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendFactor(3397846006717622533L, 1824340898015896040L);

        setContentView(R.layout.junk3_edfcw9_gjkihuulh24_activity_fyjdiskkc0);
    }
}
