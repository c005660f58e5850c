/*
 * An Android screen that calls rate() during onCreate and then inflates its layout. All five
 * static helpers return fixed literals and read none of their parameters.
 */
package junk3.ruhq0.ijqmxw68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lavyvyi1Activity extends Activity {

	public static float rate(float factor, long number) {
		return 0.9646833F;
	}

	public static long seedValue(double firstAmount, double secondAmount) {
		return 550187368743848899L;
	}

	public static float margin(float firstFactor, boolean flag, float secondFactor, long number) {
		return 0.27691054F;
	}

	public static float opacity() {
		return 0.73228836F;
	}

	public static int steps(double amount, float firstFactor, long number, float secondFactor) {
		return -1937787238;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call runs after super.onCreate, which Activity requires to come first, and the
		// returned float is not kept.
		rate(0.05913222F, -9037028666014640236L);

		setContentView(R.layout.junk3_ruhq0_ijqmxw68_activity_lavyvyi1);
	}
}
