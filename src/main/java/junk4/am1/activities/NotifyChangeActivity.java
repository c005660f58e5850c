/*
 * On creation, calls notifyChange with a fixed input and label before inflating the layout; three
 * of its four helpers have empty bodies and maxRetries returns a fixed negative int.
 */
package junk4.am1.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NotifyChangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(0.33465463f, "vwc");
        setContentView(R.layout.junk4_am1_qvwnjwwsmpcdft75_activity_euvmeub2);
    }

    public static void resetState(long timestamp, float weight, double input) {
    }

    public static void recordSample(double input, long timestamp, double weight, String label) {
    }

    /**
     * Empty body, so the input and label are not stored.
     */
    public static void notifyChange(float input, String label) {
    }

    public static int maxRetries() {
        return -1139246299;
    }
}
