/*
 * Displays one screen from its layout. onCreate calls getInterval with a fixed scale and then
 * inflates the layout. Both static helpers return constants.
 */
package junk0.ch2.onjjhehukjk38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pfybweyln5Activity extends Activity {

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval(0.3878879079037042d);
        setContentView(R.layout.junk0_ch2_onjjhehukjk38_activity_pfybweyln5);
    }

    public static long getInterval(double scale) {
        return -5900755099196336541L;
    }

    /**
     * A null key still returns the constant, because the key is never read.
     */
    public static double getThreshold(String key, long flags) {
        return 0.04043053816270015d;
    }
}
