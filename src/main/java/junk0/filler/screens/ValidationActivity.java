/*
 * Displays a layout after an isValid call whose boolean is discarded; the helpers return
 * constants, and sendUpdate returns without reading its arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ValidationActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The threshold and the three long arguments have no effect, since isValid returns true
		// for all of them.
		isValid(0.99909085f, -1754912665289103289L, -2948142400040400450L, -5747913366586801071L);
		setContentView(R.layout.junk0_vka9_tkmshanbkmee91_activity_wupgu0);
	}

	public static boolean isActive() {
		return true;
	}

	public static int getPriority(long base, double depth, int index) {
		return -251836767;
	}

	public static boolean isVisible(int scale) {
		return false;
	}

	public static void sendUpdate(double scale, String key, long sequence, double limit) {
		return;
	}

	public static boolean isValid(float threshold, long left, long right, long base) {
		return true;
	}
}
