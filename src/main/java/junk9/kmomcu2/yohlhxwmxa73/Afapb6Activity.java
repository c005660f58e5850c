/*
 * Shows a single layout; onCreate first calls computeSeed and throws away its result, which is the
 * same int for any seed and ratio, so the call changes nothing.
 */
package junk9.kmomcu2.yohlhxwmxa73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Afapb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(-5145739822170057448L, 0.08477505855500878);
        setContentView(R.layout.junk9_kmomcu2_yohlhxwmxa73_activity_afapb6);
    }

    public static int computeSeed(long baseValue, double ratio) {
        return 1618441253;
    }
}
