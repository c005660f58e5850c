/*
 * Activity that sets a fixed layout and then calls a static weight helper; both helpers return
 * constants and ignore their arguments.
 */
package junk3.edfcw9.gjkihuulh24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Popshlj4Activity extends Activity {
    /**
     * Neither double is read, so the rate depends on neither their order nor the flag.
     */
    public static double pickRate(String text, double first, boolean enabled, double second) {
        return 0.06611317146047846d;
    }

    public static float pickWeight(boolean first, boolean second, String text) {
        return 0.052241325f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_edfcw9_gjkihuulh24_activity_popshlj4);
        // Placed after setContentView; it reads and writes no state, so the layout is unaffected.
        pickWeight(false, false, "pppao");
    }
}
