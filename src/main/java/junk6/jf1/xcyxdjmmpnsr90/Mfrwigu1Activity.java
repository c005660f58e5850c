/*
 * An Activity that calls scaleWeight with a long and a double, discards the result and inflates
 * its layout; matchKey always returns false.
 */
package junk6.jf1.xcyxdjmmpnsr90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfrwigu1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleWeight(2664536263105378118L, 0.9214154055305332d);
		setContentView(R.layout.junk6_jf1_xcyxdjmmpnsr90_activity_mfrwigu1);
	}

	public static boolean matchKey(long scoreB, String label) {
		return false;
	}

	/**
	 * The result is fixed at 0.04293915042753793d, whatever version and threshold are.
	 */
	public static double scaleWeight(long version, double threshold) {
		return 0.04293915042753793d;
	}
}
