/*
 * Activity that queries a static mode-name helper and then shows a fixed layout; each helper
 * returns one constant whatever the inputs.
 */
package junk3.edfcw9.gjkihuulh24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hceteck2Activity extends Activity {
    public static float gainLevel(float ratio, long duration) {
        return 0.28184772f;
    }

    public static String modeName(boolean first, boolean second, int count) {
        return "acrkqjudrg";
    }

    /**
     * Returns false for every ratio, flag and count.
     */
    public static boolean isEnabled(float ratio, boolean enabled, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing false for both flags and a negative count makes no difference, since the helper
        // reads none of them.
        modeName(false, false, -1712136734);

        setContentView(R.layout.junk3_edfcw9_gjkihuulh24_activity_hceteck2);
    }
}
