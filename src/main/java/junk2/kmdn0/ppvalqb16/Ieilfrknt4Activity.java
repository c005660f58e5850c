/*
 * Activity that calls readRate with literal arguments in onCreate, drops the float it returns and
 * inflates its layout; the static helpers share no state and each returns a constant or does
 * nothing.
 */
package junk2.kmdn0.ppvalqb16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ieilfrknt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate(726606724,"ksrpt");
        setContentView(R.layout.junk2_kmdn0_ppvalqb16_activity_ieilfrknt4);
    }

    public static boolean isOverdue(long offset, float factor, double seed) { return false; }
    public static void logEvent(String label, boolean silent) { }
    public static double priceFor(double floor, String seed) { return 0.2646589201139796; }
    public static float readRate(int step, String cap) { return 0.81959337F; }
}
