/*
 * Activity that sets a fixed layout and then calls a static window-code helper; all four helpers
 * return constants, read none of their parameters and share no state.
 */
package junk3.edmp6.ctugqtk129;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hjyrxign5Activity extends Activity {
    public static float dampFactor(double amount, int count) {
        return 0.010720253f;
    }

    /**
     * Returns true for every flag, key and count, including zero or negative counts.
     */
    public static boolean hasQuota(boolean enabled, long key, int count) {
        return true;
    }

    public static int levelCode(long key, boolean enabled, float first, float second) {
        return -293568725;
    }

    public static int windowCode(double amount, float first, boolean enabled, float second) {
        return 115909715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_edmp6_ctugqtk129_activity_hjyrxign5);
        // The arguments are ignored, so this call yields the same int as any other and leaves the
        // shown layout unchanged.
        windowCode(0.7396362531931484d, 0.4035172f, true, 0.8385935f);
    }
}
