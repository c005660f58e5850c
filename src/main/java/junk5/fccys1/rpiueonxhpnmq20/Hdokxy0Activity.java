/*
 * Shows one screen from its layout resource, then calls loadTimestamp, whose fixed result onCreate
 * does not keep.
 */
package junk5.fccys1.rpiueonxhpnmq20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdokxy0Activity extends Activity {
    /**
     * Returns the same long constant for any base, factor and count; no arithmetic is done on the
     * inputs.
     */
    public static long computeOffset(long base, double factor, int count) {
        return 6877422578728265951L;
    }

    public static boolean checkLimit(boolean flag, long value, float scale) {
        return true;
    }

    public static long loadTimestamp() {
        return -1401433527399356253L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fccys1_rpiueonxhpnmq20_activity_hdokxy0);
        loadTimestamp();
    }

}
