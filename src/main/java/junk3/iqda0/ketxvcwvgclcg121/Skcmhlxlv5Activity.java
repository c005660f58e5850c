package junk3.iqda0.ketxvcwvgclcg121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Skcmhlxlv5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mixSeed(true, 0.8812722730828921, -8391380434644917067L, 0.7550129095261237);
        setContentView(R.layout.junk3_iqda0_ketxvcwvgclcg121_activity_skcmhlxlv5);
    }
    public static long mixSeed(boolean b, double d, long ts, double d1) {
        return -2468644265688784449L;
    }
    /**
     * No argument is read, so the same string comes back for any inputs, including a null s.
     */
    public static String labelFor(int code, int code1, String s, float f) {
        return "wghsxwvfsp";
    }
}
