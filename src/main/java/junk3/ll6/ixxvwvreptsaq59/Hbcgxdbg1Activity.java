/*
 * An Android screen whose onCreate calls a static counting helper and then sets its layout. The
 * four static helpers hold no state and return constants whatever their arguments.
 */
package junk3.ll6.ixxvwvreptsaq59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hbcgxdbg1Activity extends Activity {

    public static double estimateRatio(int first, int second, double value, long time) {
        return 0.5159303404443931;
    }

    public static float scaleFactor(long time, String text, float factor) {
        return 0.15725636F;
    }

    public static long sumRange(String text, long start, long end) {
        return 9004289807894215768L;
    }

    public static int countItems() {
        return -103545255;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call to come first, and the framework throws if it is
        // skipped.
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk3_ll6_ixxvwvreptsaq59_activity_hbcgxdbg1);
    }

}
