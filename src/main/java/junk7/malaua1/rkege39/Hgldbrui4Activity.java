/*
 * Displays a fixed layout; onCreate first calls getTimestamp, which returns a constant rather than
 * reading any clock, and discards it.
 */
package junk7.malaua1.rkege39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hgldbrui4Activity extends Activity {

    public static long getTimestamp() {
        return 5001919937308013673L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk7_malaua1_rkege39_activity_hgldbrui4);
    }
}
