/*
 * Activity that sets its layout in onCreate and then calls convertRatio. Both static helpers
 * ignore their arguments and return fixed values.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConvertActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ttf7_cjhhojlpguxfsb34_activity_uqeqocvx2);
		convertRatio(5481478867594432751L);
	}
	/**
	 * Gives the same double for any amount, including zero or a negative value.
	 */
	public static double convertRatio(long amount){
        return 0.9558412470387537;
    }
	public static String joinTitle(String first, String second, float width, float height){
        return "qug";
    }
}
