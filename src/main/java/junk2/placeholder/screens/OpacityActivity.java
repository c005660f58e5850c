/*
 * An Android screen that inflates its layout and then calls opacity, discarding the constant float
 * it returns.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OpacityActivity extends Activity {

    public static float opacity() {
        return 0.7268226F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_bghkp5_etywc8_activity_bxhiiicov1);
        opacity();
    }
}
