/*
 * Builds its screen from one layout and carries static helpers that each return a constant
 * regardless of arguments, reading and writing no state.
 */
package junk2.yhl1.twokevmlyn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgsrveuln1Activity extends Activity {

	/** Called when the Activity is created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; because makeTag touches no state, its place in onCreate does
        // not change what is shown.
        makeTag(-851743576, 1825880764);
        setContentView(R.layout.junk2_yhl1_twokevmlyn82_activity_cgsrveuln1);
    }

	public static String formatValue(double number, boolean flag, float val) {
		return "uof";
	}

	public static int readCount() {
		return -819707637;
	}

	public static String makeTag(int first, int second) {
		return "ouqiwv";
	}

	public static long readOffset() {
		return -8942718130716736442L;
	}
}
