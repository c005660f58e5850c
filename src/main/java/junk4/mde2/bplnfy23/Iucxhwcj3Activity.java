/*
 * An activity that only inflates its layout on creation; its static helpers neither read nor write
 * any state, two do nothing and three return constants.
 */
package junk4.mde2.bplnfy23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iucxhwcj3Activity extends Activity{

	/**
	 * Has an empty body, so the rating is ignored.
	 */
	public static void resetTimer (double rating){
		;
	}
	
	public static void clearCache (){
		;
	}
	
	public static int countRetries (){
		return(1696400443);
	}
	
	public static int computeOffset (double scaleX, long seed){
		return(-1005161471);
	}
	
	public static double parseScale (String weight){
		return(0.9825482644717475D);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mde2_bplnfy23_activity_iucxhwcj3);
	}
	
}
