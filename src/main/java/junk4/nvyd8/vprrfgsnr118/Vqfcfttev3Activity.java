/*
 * An activity that only inflates its layout in onCreate; each of its three static helpers returns
 * a constant without reading its arguments.
 */
package junk4.nvyd8.vprrfgsnr118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vqfcfttev3Activity extends Activity{

	public static int countMessages (String y, float depth){
		return(-1260305596);
	}
	
	public static float scoreMessage (float length, String speed, String mass, int scaleX){
		return(0.532443F);
	}
	
	/**
	 * The result does not vary with offset, the two longs or the float.
	 */
	public static double estimateLatency (double offset, long fileName, long dup, float ll){
		return(0.644307181807177D);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nvyd8_vprrfgsnr118_activity_vqfcfttev3);
	}
	
}
