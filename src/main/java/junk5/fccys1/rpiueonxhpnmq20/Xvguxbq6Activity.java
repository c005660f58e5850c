/*
 * Shows one screen from its layout resource, then calls parseDuration on a short literal string
 * and drops the result.
 */
package junk5.fccys1.rpiueonxhpnmq20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xvguxbq6Activity extends Activity {
    public static double parseFactor(String text, float scale) {
        return 0.27475492170504623;
    }

    /**
     * Returns one fixed long without reading text, so the string passed from onCreate does not
     * change the value.
     */
    public static long parseDuration(String text) {
        return -7793807578877721083L;
    }

    public static float blendValue(float scale, String text, long first, long second) {
        return 0.28679872F;
    }

    public static float weighValue(String first, long value, String second) {
        return 0.26661658F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fccys1_rpiueonxhpnmq20_activity_xvguxbq6);
        parseDuration("sek");
    }

}
