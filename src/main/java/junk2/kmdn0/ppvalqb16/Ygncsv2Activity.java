/*
 * Activity that inflates its layout and then calls timestamp, discarding its result; timestamp
 * returns a fixed literal rather than reading any clock, and the other helpers likewise return
 * constants.
 */
package junk2.kmdn0.ppvalqb16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ygncsv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kmdn0_ppvalqb16_activity_ygncsv2);
        timestamp();
    }

    public static float mixValues(long low, long high) { return 0.3853333F; }
    public static int maxCapacity() { return 1785440893; }
    public static long timestamp() { return 1590057109163052617L; }
    public static float scoreEntry(String flag, int threshold, double count, boolean hint) { return 0.8169092F; }
}
