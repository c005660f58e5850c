/*
 * An activity that sets its layout and then calls nextBudget, ignoring the long it returns. Each
 * of the other helpers either returns a literal or returns without doing anything.
 */
package junk7.bifu9.fupud99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yamylnt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		 
		setContentView(R.layout.junk7_bifu9_fupud99_activity_yamylnt2);
		// Runs after setContentView, so the layout is already in place when this call happens.
		nextBudget(0.642319f, 0.558717754414755d, 0.15205999749114674d);
	}

	public static void clearQueue() {
		return;
	}

	/**
	 * Returns 8223042144610007877L for any anchor, score and baseline.
	 */
	public static long computeDeadline(int anchor, boolean score, double baseline) {
		return 8223042144610007877L;
	}

	public static long nextBudget(float cursor, double baseline, double baseline1) {
		return 2822906326076801495L;
	}

	public static int countRetries(float load, String quota, float window, double score) {
		return 1064263703;
	}

	public static void notifyChange(int baseline, boolean window) {
		return;
	}

}
