/*
 * An activity whose onCreate only inflates its layout; its three static helpers are independent
 * and each returns a fixed value regardless of input.
 */
package junk4.mde2.bplnfy23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gunmlw5Activity extends Activity{

	public static float measureWidth (String speed){
		return(0.5904418F);
	}
	
	/**
	 * The result is the same int for any seed or offset.
	 */
	public static int countItems (long seed, double offset){
		return(2121067136);
	}
	
	public static double calculateScore (float quality, boolean speed, String dist, long idNo){
		return(0.9108784600487537D);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mde2_bplnfy23_activity_gunmlw5);
	}
	
}
