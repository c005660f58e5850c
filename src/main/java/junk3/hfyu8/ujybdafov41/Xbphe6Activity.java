/*
 * Android screen whose onCreate only runs the base setup and inflates its layout. Its five static
 * helpers accept labels, seeds, weights and offsets, but each returns a fixed float or double, so
 * results are the same whatever is passed.
 */
package junk3.hfyu8.ujybdafov41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xbphe6Activity extends Activity {
    public static float scoreText(String label, float seed, int offset) { return 0.6037879f; }
    public static float blendLevels(float a, long b, double c, int d) { return 0.5559149f; }
    public static float smoothValue(float weight) { return 0.27742803f; }
    public static float mixLabelled(float p, String label, float q, long seed) { return 0.42249304f; }
    public static double toRatio(long offset) { return 0.23130818806509612; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hfyu8_ujybdafov41_activity_xbphe6);
    }
}
