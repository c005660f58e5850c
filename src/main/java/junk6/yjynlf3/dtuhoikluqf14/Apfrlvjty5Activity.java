/*
 * Displays a fixed layout on creation after calling computeExpiry and ignoring its result. The
 * visibility and sign checks return true for any input.
 */
package junk6.yjynlf3.dtuhoikluqf14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Apfrlvjty5Activity extends Activity {
	@SuppressWarnings("unused")
	public static boolean isVisible(boolean shown, boolean enabled) {
		return true;
	}@SuppressWarnings("unused")
	public static boolean isPositive(double value) {
		// Returns true even for negative values or NaN, because the value is not examined.
		return true;
	}@SuppressWarnings("unused")
	public static double getLimit() {
		return 0.7595174130327741;
	}@SuppressWarnings("unused")
	public static long computeExpiry(float factor, boolean enabled, String key) {
		return 8201131153876801907L;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);computeExpiry(0.35568374F, true, "kcegd");setContentView(R.layout.junk6_yjynlf3_dtuhoikluqf14_activity_apfrlvjty5);
	}
}
