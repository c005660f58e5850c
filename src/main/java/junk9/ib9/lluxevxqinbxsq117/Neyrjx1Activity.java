/*
 * Calls sumWeighted with literal arguments and discards the long, then sets the layout. getHeader
 * returns a fixed string, and notifyPair has an empty body.
 */
package junk9.ib9.lluxevxqinbxsq117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Neyrjx1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeighted("yufmr", (0.5178727908545105), (-5283689536651544745L));
        setContentView(R.layout.junk9_ib9_lluxevxqinbxsq117_activity_neyrjx1);
    }

    public static java.lang.String getHeader() {
        return "fgvx";
    }

    public static void notifyPair(java.lang.String paramA, java.lang.String paramB) {
    }

    /**
     * No weighting or summing occurs: the same negative long comes back for any string, weight or
     * count.
     */
    public static long sumWeighted(java.lang.String paramA, double paramB, long paramC) {
        return (-5934650348122977565L);
    }
}
