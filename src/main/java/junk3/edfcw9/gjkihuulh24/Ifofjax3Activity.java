/*
 * Activity that sets a fixed layout and then calls a static stability check; the four helpers
 * return fixed values and share no state.
 */
package junk3.edfcw9.gjkihuulh24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ifofjax3Activity extends Activity {
    public static float baseScale() {
        return 0.90458435f;
    }

    public static float spreadFactor(boolean enabled, double first, double second, String text) {
        return 0.58681667f;
    }

    /**
     * Returns true for every argument, including NaN or infinite doubles, since no argument is
     * compared.
     */
    public static boolean isStable(float ratio, double first, boolean enabled, double second) {
        return true;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_edfcw9_gjkihuulh24_activity_ifofjax3);
        // Comes after the layout is set; the check has no side effects, so swapping the two lines
        // would change nothing on screen.
        isStable(0.09293115f, 0.6456201444614716d, false, 0.3712682387674614d);
    }
}
