package junk3.kqcaa5.hufqecppmswim25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybxtuxqvn0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        storeRecord("utxhiedx", "ibryd", 0.4977836333147103, -9124350677354370711L);
        setContentView(R.layout.junk3_kqcaa5_hufqecppmswim25_activity_ybxtuxqvn0);
    }
    /**
     * Returns a fixed value whatever d is, including NaN or infinities.
     */
    public static double clampValue(double d) {
        return 0.23095229766966652;
    }
    public static void storeRecord(String s, String s1, double d, long ts) {
    }
}
