/*
 * Android screen whose onCreate calls sumMeasure and then inflates its layout. parseWeight,
 * sumMeasure, diffRatio and clampFraction each return a fixed number regardless of input. They
 * share no state and need no call order.
 */
package junk3.hfyu8.ujybdafov41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Igvcbxi3Activity extends Activity {
    public static double parseWeight(String input) { return 0.43700697639506825; }
    public static float sumMeasure(long o, double c, int s) { return 0.69375277f; }
    public static float diffRatio(long o, long t) { return 0.8784765f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumMeasure(4833130674317021965L, 0.22671669051647514, -350318270);

        setContentView(R.layout.junk3_hfyu8_ujybdafov41_activity_igvcbxi3);
    }

    public static float clampFraction(double c) {
        return 0.69636685f;
    }
}
