/*
 * Calls countMatches with two floats, a flag and a label, then inflates its layout; checkLimit and
 * acceptsName return true for any input, and the remaining helpers each return one constant.
 */
package junk5.ul6.jinnlwdybwph10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lrguekd4Activity extends Activity {
    /**
     * Any long passes, including Long.MIN_VALUE and Long.MAX_VALUE.
     */
    public static boolean checkLimit(long value) { return true; }

    public static int codeFor(boolean enabled) { return 1012617686; }

    public static float mixLevel(float scale, float weight, String label) { return 0.5768979f; }

    /**
     * Null and empty labels are both accepted.
     */
    public static boolean acceptsName(String label) { return true; }

    public static int countMatches(float base, boolean enabled, float scale, String label) { return 778602960; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countMatches(0.36707723f, true, 0.4318275f, "lacjbagsx");
        setContentView(R.layout.junk5_ul6_jinnlwdybwph10_activity_lrguekd4);
    }
}
