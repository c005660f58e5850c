/*
 * Screen that calls computeWeight with fixed arguments in onCreate, ignores its return value, and
 * inflates its layout.
 */
package junk7.lagqv0.vqijv78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Audidgqcy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeWeight("aluklo", 0.5856658035771856);
        setContentView(R.layout.junk7_lagqv0_vqijv78_activity_audidgqcy1);
    }

    /**
     * Returns one constant for any data or weight, and a null data is never dereferenced.
     */
    public static double computeWeight(String data, double weight) {
        return 0.16890475753189982;
    }
}
