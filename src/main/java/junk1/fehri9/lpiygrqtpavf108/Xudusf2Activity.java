/*
 * Sets this activity's layout, then calls notifyEvent, an empty static method, so creation does
 * nothing beyond the layout.
 */
package junk1.fehri9.lpiygrqtpavf108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xudusf2Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fehri9_lpiygrqtpavf108_activity_xudusf2);
        notifyEvent(0.8924764454070133, "dhagk");
    }

    /**
     * Has no body, so value and txt are ignored and null txt is accepted.
     */
    public static void notifyEvent(final double value, final String txt) {
    }
}
