/*
 * An activity that calls pickBucket before loading its layout and drops the int it returns. All
 * five static helpers return fixed literals and read none of their parameters.
 */
package junk7.bx1.vhhjrj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ddvlqu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pickBucket(true, 0.19060441584172583d, 0.7480354740982461d, 0.5265958f);
		 
		setContentView(R.layout.junk7_bx1_vhhjrj93_activity_ddvlqu3);
	}

	public static long scheduleDelay(boolean ratio, long score) {
		return -198834800083202227L;
	}

	/**
	 * Returns true for any mix of anchor, quota, offset and quota1.
	 */
	public static boolean isValid(double anchor, float quota, boolean offset, boolean quota1) {
		return true;
	}

	/**
	 * Gives 253096549 whatever window, score, ratio and threshold are.
	 */
	public static int pickBucket(boolean window, double score, double ratio, float threshold) {
		return 253096549;
	}

	public static float gainFor(long window) {
		return 0.5042558f;
	}

	/**
	 * Returns 0.4555962765452808 whatever cursor and ratio are.
	 */
	public static double averageOf(double cursor, double ratio) {
		return 0.4555962765452808d;
	}

}
