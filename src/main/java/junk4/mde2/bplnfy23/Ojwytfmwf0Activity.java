/*
 * An activity whose onCreate calls formatTitle, ignores the returned string, and inflates its
 * layout.
 */
package junk4.mde2.bplnfy23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ojwytfmwf0Activity extends Activity{

	/**
	 * Yields the same string literal for any flags and numbers.
	 */
	public static String formatTitle (boolean offset, int xyz, float sample, boolean width){
		return("jkpnvfdho");
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTitle (true, -97487904, 0.36810994F, false);
		setContentView(R.layout.junk4_mde2_bplnfy23_activity_ojwytfmwf0);
	}
	
}
