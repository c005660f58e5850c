/*
 * Sets up one layout on creation; its static helpers return constants, so results never depend on
 * the key, stamp, weight or flags passed in.
 */
package junk2.yhl1.twokevmlyn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hwbkumg6Activity extends Activity {

	/** Called when the Activity is created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; it is stateless, so it has no effect on the screen.
        ratioFor("oir");
        setContentView(R.layout.junk2_yhl1_twokevmlyn82_activity_hwbkumg6);
    }

	public static double ratioFor(String key) {
		return 0.5262107733502919;
	}

	/**
	 * The result is the same for every stamp; nothing is added to or derived from it.
	 */
	public static long adjustStamp(long stamp) {
		return 773225030956179701L;
	}

	public static boolean isReady(double value, float val) {
		return true;
	}

	public static int scoreFor(float weight, int count, long stamp, boolean flag) {
		return -977196559;
	}
}
