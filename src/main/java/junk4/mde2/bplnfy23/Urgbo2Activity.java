/*
 * An activity that inflates its layout and then calls hashKey, dropping the result; the other
 * static helpers share no state and each returns a fixed value.
 */
package junk4.mde2.bplnfy23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Urgbo2Activity extends Activity{

	public static float scaleFactor (boolean page, boolean k, String endX){
		return(0.10423255F);
	}
	
	public static boolean isVisible (int find){
		return(true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mde2_bplnfy23_activity_urgbo2);
		hashKey ("wugu");
	}
	
	/**
	 * Returns the same long for every input, so different strings give equal results.
	 */
	public static long hashKey (String feed){
		return(7376821746079949251L);
	}
	
	public static boolean isConnected (){
		return(true);
	}
	
	public static String buildQuery (long hits, String start, boolean avg){
		return("wartvxiwm");
	}
	
}
