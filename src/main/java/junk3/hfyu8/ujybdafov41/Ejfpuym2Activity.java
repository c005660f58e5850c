/*
 * Android screen that inflates its layout and then calls blendValue with three numbers. Both
 * static helpers return a constant without reading their parameters, so the order of calls has no
 * effect on results.
 */
package junk3.hfyu8.ujybdafov41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ejfpuym2Activity extends Activity {
    public static long mixSeed(float blend, long base, int delta) { return -6127365209245001669L; }
    public static double blendValue(float a, double b, float c) { return 0.6836137765804912; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hfyu8_ujybdafov41_activity_ejfpuym2);
        blendValue(0.45363206f, 0.4574868720868601, 0.71525675f);
    }
}
