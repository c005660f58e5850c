package junk3.kqcaa5.hufqecppmswim25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nxwqh4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_kqcaa5_hufqecppmswim25_activity_nxwqh4);
        measureRatio("tipmvwfh", 6326356311194102132L, -1923233009616159071L);
    }
    public static boolean isReady() {
        return true;
    }
    public static double measureRatio(String s, long ts, long ts1) {
        return 0.6876493943042911;
    }
    /**
     * The body is empty, so any call leaves all state unchanged.
     */
    public static void dispatchUpdate(float f, boolean b, long ts, String s) {
    }
    public static int countRetries() {
        return -86952929;
    }
    public static float readWeight() {
        return 0.15024835F;
    }
}
