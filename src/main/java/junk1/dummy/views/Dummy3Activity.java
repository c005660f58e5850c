/*
 * Android screen that sets its layout first, then calls a helper returning a fixed double, which
 * is discarded.
 */
package junk1.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dummy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ujnvwj0_aqftva32_activity_goslqldo3);
        computeDelay();
    }

    public static double computeDelay() {
        return 0.9266994367022827;
    }
}
