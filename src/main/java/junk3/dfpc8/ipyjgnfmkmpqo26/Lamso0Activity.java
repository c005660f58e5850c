/*
 * Activity that displays one fixed layout on creation, with a static code helper that returns a
 * constant and a reset method with no body.
 */
package junk3.dfpc8.ipyjgnfmkmpqo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lamso0Activity extends Activity {
    /**
     * Both flags are ignored, so every combination returns the same int.
     */
    public static int computeCode(boolean first, boolean second) {
        return -1402477942;
    }

    /**
     * Has no body, so calling it changes nothing.
     */
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dfpc8_ipyjgnfmkmpqo26_activity_lamso0);
    }
}
