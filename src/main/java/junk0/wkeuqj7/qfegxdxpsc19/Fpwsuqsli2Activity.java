/*
 * Displays one fixed layout on creation. The static helpers hold no state, and each returns a
 * constant whatever it is passed, so the order of calls does not matter.
 */
package junk0.wkeuqj7.qfegxdxpsc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fpwsuqsli2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareLayout();

        setContentView(R.layout.junk0_wkeuqj7_qfegxdxpsc19_activity_fpwsuqsli2);
    }

    public static boolean prepareLayout() {
        return true;
    }

    public static long nextSeed() {
        return -8926898178209673586L;
    }

    /**
     * The seed argument is unused, so every input gives the same constant.
     */
    public static long computeToken(long seed) {
        return 8068232491283068804L;
    }

    public static boolean isEnabled() {
        return true;
    }
}
