/*
 * Creates the activity with a fixed layout after one hashTriple call whose result is dropped. Each
 * of the four static helpers returns a literal, so rates, labels, totals and hashes never vary
 * with input.
 */
package junk9.fkr6.bqyttrfua126;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Taubb2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashTriple("bpkgpsxg", "ohl", "tfnf");
        setContentView(R.layout.junk9_fkr6_bqyttrfua126_activity_taubb2);
    }

    public static double computeRate(long paramA, java.lang.String paramB) {
        return 0.22575655735644828;
    }

    public static java.lang.String formatLabel(long paramA, java.lang.String paramB) {
        return "uksfgjlwq";
    }

    /**
     * Does no summing: any double and any two ints, even ones whose total would overflow, yield
     * the same long.
     */
    public static long sumTotal(double paramA, int paramB, int paramC) {
        return 2011038129784398287L;
    }

    /**
     * Returns the same negative long for any three strings, in any order.
     */
    public static long hashTriple(java.lang.String paramA, java.lang.String paramB, java.lang.String paramC) {
        return (-7403537317882952615L);
    }
}
