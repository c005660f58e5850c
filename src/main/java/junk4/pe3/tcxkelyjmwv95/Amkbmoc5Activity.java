/*
 * An activity that calls estimateProgress, drops the double it returns, and then inflates its
 * layout; none of the four static helpers reads its arguments, three return constants and
 * updateLayout does nothing.
 */
package junk4.pe3.tcxkelyjmwv95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Amkbmoc5Activity extends Activity{

	public static int computeBitrate (double priceX, long ip, boolean page){
		return(718809821);
	}
	
	public static double estimateProgress (long depth, String depth2, boolean color){
		return(0.8864116335248767D);
	}
	
	public static double blendVolume (boolean dist, float rating, float threshold){
		return(0.9436578207800869D);
	}
	
	/**
	 * Empty body, so neither the flags nor the coordinates have any effect.
	 */
	public static void updateLayout (boolean animate, boolean spi, double yX, double yY){
		;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateProgress (-1294412651281932970L, "xvf", true);
		setContentView(R.layout.junk4_pe3_tcxkelyjmwv95_activity_amkbmoc5);
	}
	
}
