/*
 * On creation, passes fixed arguments to configureTrack and then inflates its layout.
 */
package junk3.yd2.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TrackConfigActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureTrack("vwtawvwp", false, -5421182056969480899L, 0.4595291f);
        setContentView(R.layout.junk3_yd2_nomtg63_activity_bdtdpjyq1);
    }

    /**
     * Has an empty body, so its key, flag, timestamp and fallback have no effect.
     */
    public static void configureTrack(String key, boolean label, long timestamp, float fallback) {
    }
}
