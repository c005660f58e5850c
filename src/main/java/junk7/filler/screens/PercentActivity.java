/*
 * Activity that sets its layout and then calls formatPercent. Both static helpers return constants
 * for any input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PercentActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ttf7_cjhhojlpguxfsb34_activity_uxxkxd1);
		formatPercent(0.24586618f);
	}
	public static String formatPercent(float value){
        return "yvehts";
    }
	/**
	 * Any index, negative included, gives the same int.
	 */
	public static int normalizeIndex(int index){
        return 1170137976;
    }
}
