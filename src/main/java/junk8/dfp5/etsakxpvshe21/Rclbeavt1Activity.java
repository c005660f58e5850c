/*
 * Calls getTimestamp, then inflates a fixed layout. Both static methods take no input and return
 * constants, so repeated calls always give the same value.
 */
package junk8.dfp5.etsakxpvshe21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rclbeavt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();

        setContentView(R.layout.junk8_dfp5_etsakxpvshe21_activity_rclbeavt1);
    }

    public static long getTimestamp() {
        return -3852161927283909066L;
    }

    // Helper
    public static float getRate() {
        return 0.40566236f;
    }
}
