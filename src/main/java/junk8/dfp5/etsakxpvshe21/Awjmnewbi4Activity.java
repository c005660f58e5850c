/*
 * Inflates one fixed layout in onCreate after calling a static helper. Every static method here
 * returns a constant and ignores its arguments, so none of them depends on call order.
 */
package junk8.dfp5.etsakxpvshe21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awjmnewbi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled always returns false and reads no state, so placing this call before
        // setContentView changes nothing on screen.
        isEnabled(0.43927121691722704, 8715467336396522235L);

        setContentView(R.layout.junk8_dfp5_etsakxpvshe21_activity_awjmnewbi4);
    }

    // Helpers
    public static boolean isEnabled(double d, long l) {
        return false;
    }

    public static String getLabel(boolean b) {
        return "fwyi";
    }

    public static long computeOffset(long l1, long l2) {
        return -3173394720271277316L;
    }
}
