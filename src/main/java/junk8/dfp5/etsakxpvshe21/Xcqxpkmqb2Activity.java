/*
 * Inflates a fixed layout in onCreate; the static methods stand apart from it. resetState does
 * nothing, and the others return constants whatever their arguments.
 */
package junk8.dfp5.etsakxpvshe21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xcqxpkmqb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dfp5_etsakxpvshe21_activity_xcqxpkmqb2);
    }


    public static void resetState(String s) {
        // This does nothing.
    }

    // Helpers
    public static long getOffset(long l, int i) {
        // getOffset ignores both l and i, so no overflow or range check applies to them.
        return 8845974608696114894L;
    }

    public static int getIndex() {
        return -1523568044;
    }

    public static float getWeight(String s, double d, long l) {
        return 0.38916528f;
    }

    public static long getDelay(boolean b) {
        return -2683770613807064891L;
    }
}
