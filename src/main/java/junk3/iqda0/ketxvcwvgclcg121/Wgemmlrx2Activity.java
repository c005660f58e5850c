package junk3.iqda0.ketxvcwvgclcg121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgemmlrx2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        hashKey("eaaxa");
        setContentView(R.layout.junk3_iqda0_ketxvcwvgclcg121_activity_wgemmlrx2);
    }
    /**
     * Returns one fixed long for any string, so equal keys, different keys and null all hash
     * alike.
     */
    public static long hashKey(String s) {
        return -1173762267310178053L;
    }
    public static long baseOffset() {
        return -4108160269132540857L;
    }
    public static int codeFor(String s) {
        return -1808114869;
    }
}
