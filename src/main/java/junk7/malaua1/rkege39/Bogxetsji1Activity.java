/*
 * Shows a fixed layout when the activity is created; both static helpers ignore their arguments
 * and return constants, and onCreate calls the checksum helper before the layout is inflated.
 */
package junk7.malaua1.rkege39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bogxetsji1Activity extends Activity {

    public static float computeScale(double price, int power, String signal, String signal2) {
        return 0.4265558F;
    }

    public static int computeChecksum(int input, int data) {
        return -935798426;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-958269220, 1009893286);
        setContentView(R.layout.junk7_malaua1_rkege39_activity_bogxetsji1);
    }
}
