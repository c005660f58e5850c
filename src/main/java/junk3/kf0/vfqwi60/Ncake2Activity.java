package junk3.kf0.vfqwi60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ncake2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        countItems();
        setContentView(R.layout.junk3_kf0_vfqwi60_activity_ncake2);
    }
    public static float scoreOf(int code) {
        return 0.6889365F;
    }
    /**
     * Returns the same negative int on every call; nothing is actually counted.
     */
    public static int countItems() {
        return -690026344;
    }
}
