/*
 * An activity whose onCreate only sets its layout. Its two static predicates return constants and
 * are not called from onCreate.
 */
package junk7.bx1.vhhjrj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jcdmmbx8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		 
		setContentView(R.layout.junk7_bx1_vhhjrj93_activity_jcdmmbx8);
	}

	/**
	 * Returns false for any input.
	 */
	public static boolean checkPolicy(boolean anchor, long offset, String threshold, double quota) {
		return false;
	}

	/**
	 * Returns true for any load and ratio.
	 */
	public static boolean acceptsInput(long load, boolean ratio) {
		return true;
	}

}
