/*
 * Shows one layout on creation after a call to computeRatio, a static method that returns the same
 * float constant for any handler string and numeric inputs, so the call leaves nothing behind.
 */
package junk4.hiwop1.ouwegffbiymvan113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oulal3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("lbdm", 0.87133765F, 0.18369132F, 0.18103164833587515);
        setContentView(R.layout.junk4_hiwop1_ouwegffbiymvan113_activity_oulal3);

    }
    public static float computeRatio(String handler, float finalState, float generation, double averageValue) {

        return 0.98442775F;
    }
}
