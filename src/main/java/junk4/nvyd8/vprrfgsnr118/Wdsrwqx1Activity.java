/*
 * An activity that calls canSeek in onCreate, discards the false it gets, and inflates its layout;
 * startPlayback is empty and trackCount returns a fixed int.
 */
package junk4.nvyd8.vprrfgsnr118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wdsrwqx1Activity extends Activity{

	public static void startPlayback (int total, long lookupL, boolean score){
		;
	}
	
	public static int trackCount (){
		return(886630909);
	}
	
	/**
	 * Returns false for every combination of arguments.
	 */
	public static boolean canSeek (int min, long pageNo, double rate, long width){
		return(false);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		canSeek (1441504654, -9088679433808963846L, 0.558114584656762D, -7590957492189602213L);
		setContentView(R.layout.junk4_nvyd8_vprrfgsnr118_activity_wdsrwqx1);
	}
	
}
