/*
 * Inflates its layout, then calls countPairs with two negative longs; countPairs returns one fixed
 * int whatever it is given, and tagName returns one fixed string.
 */
package junk5.tpdi7.yhvbbbb53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wtfin3Activity extends Activity {
    /**
     * Returns the same text for any input, including null.
     */
    public static String tagName(String text) { return "tkghbrgxn"; }

    public static int countPairs(long a, long b, boolean verbose) { return 898609564; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_tpdi7_yhvbbbb53_activity_wtfin3);
        countPairs(-4054599351854068534L, -6253220401411413064L, true);
    }
}
