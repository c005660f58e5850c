/*
 * Calls getSignature before inflating its layout and ignores the returned string; the helpers all
 * return constants and read none of their parameters.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SignatureActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSignature(4547949959221537176L);
		setContentView(R.layout.junk0_wbwa2_hlxmkbfh94_activity_vjgrc5);
	}

	public static String getSubtitle() {
		return "iemew";
	}

	public static double getSpeed(boolean precise, double scale, String label, int bucket) {
		return 0.9441515255146243;
	}

	/**
	 * True for any combination of debug, lock and limit flags and any deadline.
	 */
	public static boolean isLocked(boolean debug, long deadline, boolean lock, boolean limit) {
		return true;
	}

	public static String getSignature(long threshold) {
		return "ampd";
	}
}
