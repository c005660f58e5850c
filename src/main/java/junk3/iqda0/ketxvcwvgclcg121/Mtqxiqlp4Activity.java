package junk3.iqda0.ketxvcwvgclcg121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mtqxiqlp4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        prepare();
        setContentView(R.layout.junk3_iqda0_ketxvcwvgclcg121_activity_mtqxiqlp4);
    }
    public static void prepare() {
    }
    /**
     * Neither parameter is read, so every call yields the same long value.
     */
    public static long resolveTicket(boolean b, String s) {
        return -5195441422356599228L;
    }
    public static int measureDelay(int code, long ts, String s) {
        return -1947226205;
    }
    public static boolean checkThreshold(double d, int code, boolean b) {
        return true;
    }
}
