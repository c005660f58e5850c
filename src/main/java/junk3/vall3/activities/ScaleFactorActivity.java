/*
 * On creation, calls scaleFactor, drops its fixed float, then inflates the layout.
 */
package junk3.vall3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleFactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor();
        setContentView(R.layout.junk3_vall3_kfwolqpp104_activity_icrcd0);
    }

    /**
     * No input and no state, so each call gives the same value.
     */
    public static float scaleFactor() {
        return 0.6013484f;
    }
}
