/*
 * Sets one layout on creation, then calls a buffer helper; all three static methods either do
 * nothing or return a constant.
 */
package junk2.yhl1.twokevmlyn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vqailol8Activity extends Activity {

	/** Called when the Activity is created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yhl1_twokevmlyn82_activity_vqailol8);
        // Runs after setContentView; prepareBuffer has an empty body, so nothing is prepared.
        prepareBuffer(-765910, 0.1558210196384341, 4929899935870121871L, 1741282625);
    }

	/**
	 * None of the four arguments is stored or checked.
	 */
	public static void prepareBuffer(int offset, double ratio, long stamp, int size) {
	}

	public static String toLabel(double value) {
		return "lqjpd";
	}

	public static boolean isBlocked() {
		return false;
	}
}
