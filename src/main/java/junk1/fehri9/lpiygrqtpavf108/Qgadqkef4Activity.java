/*
 * Sets the layout first, then calls logPair. logPair's body is empty, so this call adds no
 * behavior.
 */
package junk1.fehri9.lpiygrqtpavf108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qgadqkef4Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fehri9_lpiygrqtpavf108_activity_qgadqkef4);
        logPair("jvuo", "uthp");
    }

    /**
     * Does nothing with either string, so null is accepted for both.
     */
    public static void logPair(final String first, final String second) {
    }
}
