package junk3.kqcaa5.hufqecppmswim25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jjqcnyyp8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_kqcaa5_hufqecppmswim25_activity_jjqcnyyp8);
        encodeStamp(-5556864482129838352L, -513761718, "jgvttpj");
    }
    public static void recordSample(double d, double d1, float f) {
    }
    /**
     * Returns true for any input, including nulls, without reading any argument.
     */
    public static boolean validateEntry(String s, long ts, double d, float f) {
        return true;
    }
    public static long encodeStamp(long ts, int code, String s) {
        return 6704017830510441088L;
    }
    public static float normalizeScore(int code) {
        return 0.10929543F;
    }
}
