/*
 * Inflates one layout, then calls a weighing helper; both static methods return constants
 * regardless of input.
 */
package junk3.awfblb4.bvrcn45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tensgjur8Activity extends Activity {

	/** Called when the Activity is created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_awfblb4_bvrcn45_activity_tensgjur8);
		// Runs after setContentView; weighAmount ignores flag and value, so the call changes
		// nothing on screen.
		weighAmount(false, 0.15246608377101212);
	}

	public static double weighAmount(boolean flag, double value) {
		return 0.8013834199746727;
	}


	/**
	 * Returns true for any str2, including non-empty text.
	 */
	public static boolean isEmptyText(String str2) {
		return true;
	}
}
