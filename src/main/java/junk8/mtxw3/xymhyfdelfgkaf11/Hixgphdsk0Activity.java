/*
 * Activity that scores a sample before inflating its layout and discards the score; its other
 * helpers return constants or do nothing.
 */
package junk8.mtxw3.xymhyfdelfgkaf11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hixgphdsk0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreSample("ubnhvw", -1709333504762885039L, 1947529680);
		setContentView(R.layout.junk8_mtxw3_xymhyfdelfgkaf11_activity_hixgphdsk0);
	}

	/**
	 * Always true, even if min is greater than max or allow is false.
	 */
	public static boolean evaluateGate(double score, boolean allow, long min, long max) {
		return true;
	}

	public static double scoreSample(String fragment, long base, int count) {
		return 0.11181898287719305;
	}

	public static void logNote(String note) {}
}
