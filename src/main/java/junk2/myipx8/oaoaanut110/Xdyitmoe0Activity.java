/*
 * Activity that calls clearState, whose body is empty, and then inflates its layout; the remaining
 * static helpers return fixed values or do nothing, and none of them reads or writes any shared
 * state.
 */
package junk2.myipx8.oaoaanut110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xdyitmoe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk2_myipx8_oaoaanut110_activity_xdyitmoe0);
    }

    public static boolean isAllowed(long offset, boolean active, boolean flag, double threshold) { return false; }
    public static double limitFor(float seed, double ceil, long offset) { return 0.47254181492867775; }
    public static void clearState() { }
    public static void notifyUser(double step, boolean silent, String channel) { }
    public static boolean isKnownName(String value) { return true; }
}
