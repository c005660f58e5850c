/*
 * Shows one layout as an Activity: onCreate runs the framework setup, calls getBias once, then
 * sets the content view.
 */
package junk9.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class BiasActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to be called, or it throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        getBias(false, 0.6317132018049156d);
        setContentView(R.layout.junk9_wd6_wvunlv80_activity_xkksjq4);
    }

    /**
     * Gives the same float for every isActive and wPos pair.
     */
    public static float getBias(boolean isActive, double wPos) {
        return 0.4917357f;
    }
}
