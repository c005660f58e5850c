/*
 * An activity that sets its layout first and only then calls toggleMode, whose result is dropped.
 */
package junk7.bifu9.fupud99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jvtgmgb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		 
		setContentView(R.layout.junk7_bifu9_fupud99_activity_jvtgmgb0);
		toggleMode(true);
	}

	/**
	 * Returns false whatever the anchor value is, and nothing is toggled or stored.
	 */
	public static boolean toggleMode(boolean anchor) {
		return false;
	}

	public static long initialOffset() {
		return 3622965048492698376L;
	}

}
