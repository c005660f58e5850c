/*
 * Android screen that only runs the base setup and inflates its layout. compareKeys returns true
 * for any two keys and number, and adjustLevel does nothing.
 */
package junk3.hfyu8.ujybdafov41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wdala4Activity extends Activity {
    public static boolean compareKeys(String a, String b, long c) { return true; }
    public static void adjustLevel(double level, float delta) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hfyu8_ujybdafov41_activity_wdala4);
    }
}
