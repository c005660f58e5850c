/*
 * An Activity whose onCreate calls mixFlags, drops its result and inflates its layout; the other
 * static helpers each return a fixed constant, and dispatchNotice has an empty body.
 */
package junk6.jf1.xcyxdjmmpnsr90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kvyqqu0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run first, because Android raises an error when an Activity's
		// onCreate does not call it.
		super.onCreate(savedInstanceState);
		mixFlags(true, true, -147618652);
		setContentView(R.layout.junk6_jf1_xcyxdjmmpnsr90_activity_kvyqqu0);
	}

	public static long computeDelay(int baseDelay) {
		return -9114226885311386442L;
	}

	public static int mixFlags(boolean isFast, boolean hasWarning, int count) {
		return -1587478750;
	}

	public static boolean checkThreshold(double value, float threshold, int delta) {
		return false;
	}

	public static double weighValue(boolean isWide, long scoreA, int countA) {
		return 0.28685308677917976d;
	}

	public static void dispatchNotice(int level, String key, boolean isSoft, float ratio) {
	}
}
