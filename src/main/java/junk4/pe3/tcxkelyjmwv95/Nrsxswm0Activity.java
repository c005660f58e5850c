/*
 * An activity whose onCreate calls isAllowed, ignores the answer, and inflates its layout.
 */
package junk4.pe3.tcxkelyjmwv95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nrsxswm0Activity extends Activity{

	/**
	 * True for any string, offset and speed.
	 */
	public static boolean isAllowed (String start, int offsetY, float speedY){
		return(true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed ("pim", -1254138420, 0.0671314F);
		setContentView(R.layout.junk4_pe3_tcxkelyjmwv95_activity_nrsxswm0);
	}
	
}
