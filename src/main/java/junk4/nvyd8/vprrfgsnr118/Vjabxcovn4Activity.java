/*
 * An activity whose onCreate calls labelZoom, ignores the label, and inflates its layout;
 * lookupTile returns one long for any string.
 */
package junk4.nvyd8.vprrfgsnr118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vjabxcovn4Activity extends Activity{

	/**
	 * Returns the same string for any float, including NaN.
	 */
	public static String labelZoom (float result){
		return("hylacsfasf");
	}
	
	public static long lookupTile (String speed){
		return(3067025968580479659L);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelZoom (0.65308017F);
		setContentView(R.layout.junk4_nvyd8_vprrfgsnr118_activity_vjabxcovn4);
	}
	
}
