/*
 * An activity that calls estimateLoad once in onCreate, throws away the double it returns, and
 * then loads its layout. quotaFor, weightFor, ratioFor and estimateLoad each return a fixed
 * literal and read none of their parameters.
 */
package junk7.ajj4.qpwexooxnsnl72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pjkvtbfkb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		estimateLoad("lhpvfe", 0.72157615f, false, -5880270809427111912L);
		 
		setContentView(R.layout.junk7_ajj4_qpwexooxnsnl72_activity_pjkvtbfkb2);
	}

	public static int quotaFor(long cursor, int limit) {
		return 369483088;
	}

	public static double weightFor(boolean weight) {
		return 0.33023230957446414d;
	}

	public static double ratioFor(String quota) {
		return 0.9227896262234879d;
	}

	/**
	 * Returns 0.07911136409434627 for any quota, ratio, weight and cursor.
	 */
	public static double estimateLoad(String quota, float ratio, boolean weight, long cursor) {
		return 0.07911136409434627d;
	}

}
