package junk3.kqcaa5.hufqecppmswim25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pmdcugv5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        calcRatio("ijrgcyd", 5290041141757754627L, 0.5809881293466392, "ngln");
        setContentView(R.layout.junk3_kqcaa5_hufqecppmswim25_activity_pmdcugv5);
    }
    public static float pickFactor(boolean b, long ts) {
        return 0.45106745F;
    }
    /**
     * The ratio is fixed; neither string nor the long and double change it, and null strings are
     * accepted.
     */
    public static float calcRatio(String s, long ts, double d, String s1) {
        return 0.79717416F;
    }
}
