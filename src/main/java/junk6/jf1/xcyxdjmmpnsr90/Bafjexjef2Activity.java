/*
 * An Activity whose onCreate calls the empty static hook recordSample and then inflates its
 * layout; its other static helpers return fixed constants whatever their arguments are.
 */
package junk6.jf1.xcyxdjmmpnsr90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bafjexjef2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample("rgoj", 0.91422266f);
		setContentView(R.layout.junk6_jf1_xcyxdjmmpnsr90_activity_bafjexjef2);
	}

	public static int computeFlagCode() {
		return -123674359;
	}

	public static float scaleRatio(long levelA, double durationMs, boolean isPinned) {
		return 0.78133845f;
	}

	public static int hashLabel(boolean isUpdate, String key, int step) {
		return -1394608557;
	}

	/**
	 * The body is empty, so the key and value passed from onCreate are dropped.
	 */
	public static void recordSample(String key, float value) {
	}
}
