/*
 * An activity that calls renderKey before setting its content view and does not keep the returned
 * string.
 */
package junk7.bifu9.fupud99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nyfcaav4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		renderKey(0.15705532584282955d, 0.6943736415616135d);
		 
		setContentView(R.layout.junk7_bifu9_fupud99_activity_nyfcaav4);
	}

	/**
	 * Does nothing, because threshold, quota and threshold1 are never read.
	 */
	public static void logEvent(double threshold, String quota, boolean threshold1) {
		return;
	}

	/**
	 * Gives 173299518 for any quota, window and anchor.
	 */
	public static int selectSlot(int quota, long window, boolean anchor) {
		return 173299518;
	}

	/**
	 * Returns "gubbgq" whatever score and threshold are.
	 */
	public static String renderKey(double score, double threshold) {
		return "gubbgq";
	}

}
