package junk3.kqcaa5.hufqecppmswim25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ssdgiqftx2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isEnabled();
        setContentView(R.layout.junk3_kqcaa5_hufqecppmswim25_activity_ssdgiqftx2);
    }
    /**
     * Every double, NaN and infinities included, lands in the same bucket.
     */
    public static int bucketOf(double d) {
        return 1949644709;
    }
    public static boolean isEnabled() {
        return true;
    }
    public static int selectSlot() {
        return -891449784;
    }
}
