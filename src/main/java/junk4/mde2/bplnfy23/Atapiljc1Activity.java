/*
 * An activity that inflates one fixed layout in onCreate after calling computeRatio and discarding
 * its result; every static helper ignores its arguments and returns a constant.
 */
package junk4.mde2.bplnfy23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Atapiljc1Activity extends Activity{

	/**
	 * Returns false whatever the ids and flag are.
	 */
	public static boolean hasAccess (long userId, long resourceId, boolean admin){
		return(false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio (0.5853550844275092D, 5035555678317409966L, 0.93098885F, 0.8749775259052874D);
		setContentView(R.layout.junk4_mde2_bplnfy23_activity_atapiljc1);
	}
	
	public static double computeRatio (double sample, long priceMk, float luck, double speed){
		return(0.5072710605676702D);
	}
	
	public static String buildLabel (long dist){
		return("lrtniktr");
	}
	
}
