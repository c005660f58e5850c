package junk3.kf0.vfqwi60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pfppfvr4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        matchesPattern(0.94612265F, 0.10882784121321931, 0.8517287F, "aflsas");
        setContentView(R.layout.junk3_kf0_vfqwi60_activity_pfppfvr4);
    }
    /**
     * Always false, whatever the numbers or pattern string, so no input ever matches.
     */
    public static boolean matchesPattern(float f, double d, float f1, String s) {
        return false;
    }
}
