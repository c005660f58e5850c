/*
 * Inflates its layout on creation and offers two static helpers whose results ignore their
 * arguments.
 */
package junk3.vall3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ItemCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vall3_kfwolqpp104_activity_nifkocbip2);
    }

    /**
     * Returns true for every seed and flag.
     */
    public static boolean isEnabledFor(int seed, boolean primary) {
        return true;
    }

    public static int countItems(int fallback, double weight, long timestamp) {
        return 1269476477;
    }
}
