/*
 * On creation, passes a fixed seed to toTimestamp, ignores the long, then inflates the layout.
 */
package junk3.vall3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(284081449);
        setContentView(R.layout.junk3_vall3_kfwolqpp104_activity_lqbqv1);
    }

    /**
     * The seed has no effect; each call yields the same negative long.
     */
    public static long toTimestamp(int seed) {
        return -2829569201087149347L;
    }

    public static int resolveIndex(float value, boolean primary, int fallback, double weight) {
        return 1601225662;
    }
}
