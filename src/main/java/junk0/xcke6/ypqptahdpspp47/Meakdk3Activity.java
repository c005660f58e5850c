/*
 * Sets the layout first, then builds a title and drops it. Both static helpers ignore their
 * arguments and return constants, so the order of calls has no effect.
 */
package junk0.xcke6.ypqptahdpspp47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Meakdk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_xcke6_ypqptahdpspp47_activity_meakdk3);
        Meakdk3Activity.buildTitle(1452456719, -3528805133732535537L, 0.9758623915365805);
    }

    public static long parseStamp(double offset, long salt, String label) {
        return -4882761010073788886L;
    }

    public static String buildTitle(int id, long salt, double offset) {
        return "efjdvhy";
    }
}
