/*
 * Sets a fixed layout after one computeYield call with four literals, whose result is discarded.
 * The helpers return constants, except clearSlot, which does nothing.
 */
package junk9.ib9.lluxevxqinbxsq117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cfkakt4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield((-4977130545197137711L), "oxmk", (0.6373178f), 406769267304015099L);
        setContentView(R.layout.junk9_ib9_lluxevxqinbxsq117_activity_cfkakt4);
    }

    public static double computeYield(long paramA, java.lang.String paramB, float paramC, long paramD) {
        return 0.7450240632241037;
    }

    /**
     * Accepts any int, even a negative one, without checking or changing anything.
     */
    public static void clearSlot(int paramA) {
    }

    public static float readLevel() {
        return 0.81753993f;
    }

    /**
     * Ignores the text, the flag and the number, so the summary string is always the same.
     */
    public static java.lang.String makeSummary(java.lang.String paramA, boolean paramB, double paramC) {
        return "yndjxts";
    }
}
