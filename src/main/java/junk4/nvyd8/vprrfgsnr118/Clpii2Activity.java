/*
 * An activity that inflates its layout and then calls formatCaption, discarding the string; both
 * static helpers return fixed literals and hold no state.
 */
package junk4.nvyd8.vprrfgsnr118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Clpii2Activity extends Activity{

	/**
	 * Same literal for any signal, speed or result.
	 */
	public static String formatCaption (long signal, double speed, int result){
		return("pcptitch");
	}
	
	public static String defaultAlbum (){
		return("jfnt");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nvyd8_vprrfgsnr118_activity_clpii2);
		formatCaption (-4599108993949896509L, 0.6340014774737772D, -1622046271);
	}
	
}
