/*
 * Activity that sets its layout right after the framework's onCreate and then calls getRatio, so
 * the view exists before that call runs.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mmitsu3_ugdptodng69_activity_cxolwsety6);
        getRatio();
    }

    public static float getRatio() {
        return 0.81112397f;
    }
}
