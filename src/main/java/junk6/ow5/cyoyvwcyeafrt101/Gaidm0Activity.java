/*
 * Sets its own layout, then calls a helper that ignores its flag and returns the same float each
 * time; that result is dropped.
 */
package junk6.ow5.cyoyvwcyeafrt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gaidm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ow5_cyoyvwcyeafrt101_activity_gaidm0);
        blendWeight(true);
    }

    public static float blendWeight(final boolean seed) { return 0.52924585F; }
}
