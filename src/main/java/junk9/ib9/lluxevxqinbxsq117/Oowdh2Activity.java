/*
 * Calls countMatches before the layout is set and ignores its value. Each static helper returns
 * one literal, whatever it is given.
 */
package junk9.ib9.lluxevxqinbxsq117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oowdh2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches((0.068578124f), "wenwsj");
        setContentView(R.layout.junk9_ib9_lluxevxqinbxsq117_activity_oowdh2);
    }

    /**
     * Reports true even for zero and negative ints, since paramA is never tested.
     */
    public static boolean isPositive(int paramA) {
        return true;
    }

    public static long computeStamp(boolean paramA, int paramB, java.lang.String paramC) {
        return (-5773999072405928506L);
    }

    public static double estimateCost(java.lang.String paramA, long paramB) {
        return 0.8000735549796818;
    }

    /**
     * Always returns the same negative value for any input, so the result never reflects how many
     * matches there are.
     */
    public static int countMatches(float paramA, java.lang.String paramB) {
        return (-114223225);
    }
}
