package junk3.kqcaa5.hufqecppmswim25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wrsumxfrh3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mergeCount(true, false, -7175223264913984080L, 0.27084744F);
        setContentView(R.layout.junk3_kqcaa5_hufqecppmswim25_activity_wrsumxfrh3);
    }
    public static double projectValue(float f, long ts, double d, boolean b) {
        return 0.6630793038943624;
    }
    public static float scaleByIndex(int code) {
        return 0.39753687F;
    }
    public static int mergeCount(boolean b, boolean b1, long ts, float f) {
        return 1035283491;
    }
    public static String formatTag(long ts, int code) {
        return "exgeaepa";
    }
    /**
     * Returns the same long on every call, since there is no stored state to advance.
     */
    public static long nextToken() {
        return 6627306420120879633L;
    }
}
