/*
 * Activity that calls a static tail-scale helper before setting a fixed layout.
 */
package junk3.edmp6.ctugqtk129;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uajdhkvrq6Activity extends Activity {
    /**
     * Both the flag and the count are ignored, so every call returns the same float.
     */
    public static float tailScale(boolean enabled, int count) {
        return 0.7145912f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tailScale(false, -1524575057);

        setContentView(R.layout.junk3_edmp6_ctugqtk129_activity_uajdhkvrq6);
    }
}
