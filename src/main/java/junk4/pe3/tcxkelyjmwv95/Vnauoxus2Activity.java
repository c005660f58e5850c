/*
 * An activity that calls pickSlot in onCreate, ignores the slot it returns, and then inflates its
 * layout; all five static helpers return constants regardless of their arguments and share no
 * state.
 */
package junk4.pe3.tcxkelyjmwv95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vnauoxus2Activity extends Activity{

	public static int pickSlot (int area, boolean quality, float signal){
		return(340357794);
	}
	
	public static double averageWeight (double height, double bottom, float width){
		return(0.8090585767748028D);
	}
	
	/**
	 * False for every combination, including null strings.
	 */
	public static boolean matchEntry (int result, boolean priceK, String length, String score){
		return(false);
	}
	
	public static boolean isOnline (){
		return(true);
	}
	
	
	/**
	 * Same literal for any score and start.
	 */
	public static String formatSummary (float score, int start){
		return("msfsfujdv");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickSlot (-695617268, true, 0.5833761F);
		setContentView(R.layout.junk4_pe3_tcxkelyjmwv95_activity_vnauoxus2);
	}
	
}
