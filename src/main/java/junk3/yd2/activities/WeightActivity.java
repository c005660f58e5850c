/*
 * On creation, inflates the layout before calling weightFor, whose float result is discarded.
 */
package junk3.yd2.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yd2_nomtg63_activity_xyxsaikkb2);
        weightFor("rnpb", 1968011844, 0.49816793f);
    }

    /**
     * Returns the same float for any label, seed or weight.
     */
    public static float weightFor(String label, int seed, float weight) {
        return 0.17724973f;
    }
}
