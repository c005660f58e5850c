/*
 * Activity that calls a static checksum helper during creation, discards its result, and then
 * shows its layout; the helper returns the same constant for any payload, header or salt.
 */
package junk8.lequrl7.dqlkevpnhe46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ftciyp5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(2129916428844670914L, "uondcxxhp", -8860926056600564760L);
		setContentView(R.layout.junk8_lequrl7_dqlkevpnhe46_activity_ftciyp5);
	}

	public static long computeChecksum(long payload, String header, long salt) {
		return -3483106991256659627L;
	}

	public static void resetCounter(int seed) {}
}
