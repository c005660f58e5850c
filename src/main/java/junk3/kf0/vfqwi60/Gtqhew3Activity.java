package junk3.kf0.vfqwi60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gtqhew3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildLabel(false, "stmgkbb", false);
        setContentView(R.layout.junk3_kf0_vfqwi60_activity_gtqhew3);
    }
    /**
     * Yields the same label for every flag and every string, null included.
     */
    public static String buildLabel(boolean b, String s, boolean b1) {
        return "plundq";
    }
}
