/*
 * An activity whose onCreate calls readVersion, throws the value away, and inflates its layout;
 * logEvent does nothing and the remaining helpers return constants.
 */
package junk4.mde2.bplnfy23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywasx7Activity extends Activity{

	/**
	 * Empty body; the argument is never read.
	 */
	public static void logEvent (String total){
		;
	}
	
	public static String describeState (double weight, float threshold){
		return("ieegqp");
	}
	
	public static long readVersion (){
		return(4416909383982019484L);
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readVersion ();
		setContentView(R.layout.junk4_mde2_bplnfy23_activity_ywasx7);
	}
	
	public static double readDensity (){
		return(0.3814720990732524D);
	}
	
}
