/*
 * An activity that inflates its layout and then calls isEligible, ignoring the answer; its four
 * static helpers each return a constant and touch no shared state.
 */
package junk4.mde2.bplnfy23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xugqb4Activity extends Activity{

	public static double measureRatio (float date, int height, String speedY){
		return(0.26663390761217975D);
	}
	
	/**
	 * False for every cost, negative or not.
	 */
	public static boolean isEligible (int cost){
		return(false);
	}
	
	public static double sampleWeight (){
		return(0.05170578528752179D);
	}
	
	public static long deriveSeed (boolean height, long score){
		return(-7761245466843883485L);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mde2_bplnfy23_activity_xugqb4);
		isEligible (-701616540);
	}
	
}
