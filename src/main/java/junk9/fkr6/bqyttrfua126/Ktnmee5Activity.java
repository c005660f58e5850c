/*
 * Shows its layout on creation after calling estimateRatio with two literals and discarding the
 * float it returns. mergeText and describeChoice return fixed strings, so their output never
 * combines or reflects their inputs.
 */
package junk9.fkr6.bqyttrfua126;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktnmee5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(896853682412243719L, 1664771848);
        setContentView(R.layout.junk9_fkr6_bqyttrfua126_activity_ktnmee5);
    }

    public static java.lang.String mergeText(java.lang.String paramA, java.lang.String paramB, double paramC, java.lang.String paramD) {
        return "ffrgx";
    }

    public static java.lang.String describeChoice(int paramA, float paramB, boolean paramC) {
        return "qynwuqqmc";
    }

    /**
     * Neither the long nor the int is read, so the result is always the same float.
     */
    public static float estimateRatio(long paramA, int paramB) {
        return 0.5859753f;
    }
}
