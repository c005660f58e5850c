/*
 * Sets a fixed layout on creation, then calls a helper whose double result is thrown away.
 */
package junk6.ow5.cyoyvwcyeafrt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Othyhe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ow5_cyoyvwcyeafrt101_activity_othyhe2);
        syncTrend(1789936018695783008L, "kgxxdjms", "ppkknahvmc");
    }

    public static double syncTrend(final long level, final String option1, final String option2) {
        return 0.9836889008695608;
    }

    /**
     * Returns the same long for any metric, including NaN or infinity.
     */
    public static long extractSeedValue(final float metric) {
        return 5978735482635654579L;
    }
}
