/*
 * Android screen that calls getScale, which returns a fixed float with no side effects, and then
 * inflates its layout in onCreate.
 */
package junk3.hfyu8.ujybdafov41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Igtkeyto0Activity extends Activity {
    public static float getScale() { return 0.07850325f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();

        setContentView(R.layout.junk3_hfyu8_ujybdafov41_activity_igtkeyto0);
    }
}
