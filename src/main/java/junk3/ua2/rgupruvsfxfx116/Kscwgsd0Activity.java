/*
 * An Android screen that calls dayName() and then sets its layout. dayName, startTime and endTime
 * return constants, logEvent has an empty body, and none of them keeps state between calls.
 */
package junk3.ua2.rgupruvsfxfx116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kscwgsd0Activity extends Activity {

	public static void logEvent(String text, float factor, long number) {
	}

	public static long startTime(boolean flag, long number) {
		return 4393996706416506065L;
	}

	public static String dayName() {
		return "ordkun";
	}

	public static long endTime(double amount) {
		return -4570248780930291144L;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dayName();

		setContentView(R.layout.junk3_ua2_rgupruvsfxfx116_activity_kscwgsd0);
	}
}
