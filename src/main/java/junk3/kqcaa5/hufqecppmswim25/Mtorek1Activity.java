package junk3.kqcaa5.hufqecppmswim25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mtorek1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        emitEvent(0.30314094F, 0.7096023123926463, "lbygxfcbo");
        setContentView(R.layout.junk3_kqcaa5_hufqecppmswim25_activity_mtorek1);
    }
    /**
     * Empty body: no event is sent, so callers get no delivery or ordering from it.
     */
    public static void emitEvent(float f, double d, String s) {
    }
    public static float gaugeLevel(int code, boolean b) {
        return 0.24541932F;
    }
    public static boolean testPredicate(double d, int code) {
        return true;
    }
}
