/*
 * Sets a fixed layout, then calls an offset helper with four values of mixed types and discards
 * the long it returns. None of the helpers keeps state.
 */
package junk6.rqqv4.udvgvkilvtt127;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pdctd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rqqv4_udvgvkilvtt127_activity_pdctd2);
        calculateOffset(0.63509256F, 0.6495378268814695, true, -3573968146341400411L);
    }

    /**
     * The shift amount is not applied: the same long comes back for every input.
     */
    public static long shiftOffset(final long input1, final int set) {
        return 6652388275672799749L;
    }

    public static String offsetLabel(final int input){return "nmflxxto";}

    /**
     * Returns a fixed string whichever three ints are passed.
     */
    public static String formatOffset(final int input1, final int input2, final int input3){return "hrdf";}

    public static long calculateOffset(final float input1, final double input2, final boolean input3, final long input4) {
        return -8986198888083384447L;
    }

    public static boolean isOffsetEnabled(){return true;}
}
