/*
 * An activity whose onCreate calls shouldRetry, discards its result, then inflates its layout;
 * pickIndex, shouldRetry and estimateDelay each ignore their inputs and return a constant.
 */
package junk4.mde2.bplnfy23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uyysfo8Activity extends Activity{

	public static int pickIndex (){
		return(-841456337);
	}
	
	/**
	 * Returns false for any arguments, a null height included.
	 */
	public static boolean shouldRetry (double rating, boolean enabled, long offset, String height){
		return(false);
	}
	
	public static double estimateDelay (float mass){
		return(0.04544062023976403D);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry (0.24195166485978292D, true, 3655685362771244791L, "emhqaiio");
		setContentView(R.layout.junk4_mde2_bplnfy23_activity_uyysfo8);
	}
	
}
