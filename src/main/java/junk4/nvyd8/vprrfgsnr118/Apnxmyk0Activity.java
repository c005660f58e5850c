/*
 * An activity that inflates its layout and then calls applyFilter, which has an empty body;
 * measureBrightness returns one float for either flag.
 */
package junk4.nvyd8.vprrfgsnr118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Apnxmyk0Activity extends Activity{

	public static float measureBrightness (boolean item){
		return(0.15863961F);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nvyd8_vprrfgsnr118_activity_apnxmyk0);
		applyFilter (1577884385, 518731535, false, 1079761628);
	}
	
	/**
	 * Has no effect for any arguments.
	 */
	public static void applyFilter (int like, int cnt, boolean lastId, int group){
		;
	}
	
}
