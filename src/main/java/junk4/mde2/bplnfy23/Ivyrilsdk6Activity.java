/*
 * An activity that calls validateToken in onCreate, discards the answer, then inflates its layout;
 * validateToken, readRate and toTimestamp each return a constant whatever they are given.
 */
package junk4.mde2.bplnfy23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ivyrilsdk6Activity extends Activity{

	/**
	 * Returns true for any string and any pair of longs, a null string included, since the string
	 * is never read.
	 */
	public static boolean validateToken (String speed, long offset, long total){
		return(true);
	}
	
	public static double readRate (){
		return(0.4151928459864861D);
	}
	
	public static long toTimestamp (long date){
		return(-3862181462008010934L);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateToken ("uhubpd", -3986262920430470727L, -8847656879696693324L);
		setContentView(R.layout.junk4_mde2_bplnfy23_activity_ivyrilsdk6);
	}
	
}
