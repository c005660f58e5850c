package junk3.iqda0.ketxvcwvgclcg121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xixcxb1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        tallyCount(1194670979, "lli", false, -4068679096237641660L);
        setContentView(R.layout.junk3_iqda0_ketxvcwvgclcg121_activity_xixcxb1);
    }
    public static int tallyCount(int code, String s, boolean b, long ts) {
        return 641629865;
    }
    public static long lookupId(String s) {
        return -3940474447830994306L;
    }
    public static double ratioOf(long ts) {
        return 0.11006074576932678;
    }
    /**
     * The body is empty, so a call changes no state.
     */
    public static void logNote(String s, float f) {
    }
    public static float sampleWeight(double d, boolean b, boolean b1, long ts) {
        return 0.922503F;
    }
}
