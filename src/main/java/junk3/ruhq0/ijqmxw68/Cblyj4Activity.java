/*
 * An Android screen whose onCreate calls timeout() before setting its layout. The five static
 * helpers ignore their parameters and each return one hard-coded value, so their results never
 * vary with input.
 */
package junk3.ruhq0.ijqmxw68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cblyj4Activity extends Activity {

	public static float weight() {
		return 0.42797983F;
	}

	public static boolean isEnabled(long number, int value, String text) {
		return true;
	}

	public static String title() {
		return "pburuesa";
	}

	public static long timeout(int value, float factor) {
		return 4180280861182852873L;
	}

	public static int count(float factor, double amount, String text, long number) {
		return -2092189237;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timeout(574749187, 0.7566614F);

		setContentView(R.layout.junk3_ruhq0_ijqmxw68_activity_cblyj4);
	}
}
