/*
 * Activity whose onCreate calls computeRank before setting its layout. All static helpers are
 * stateless and return fixed values regardless of their arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RankActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRank(3832158623282845169L, 0.1074155f, -1664208576, 0.32373846f);
		setContentView(R.layout.junk7_ttf7_cjhhojlpguxfsb34_activity_qfemkxtc7);
	}
	public static boolean isEligible(float score, long amount, double value, int level){
        return true;
    }
	/**
	 * Always false, while isEligible is always true for any score or level.
	 */
	public static boolean isEnabled(){
        return false;
    }
	public static int computeRank(long amount, float weight, int count, float factor){
        return 207806923;
    }
	public static int defaultLimit(){
        return 2141265840;
    }
}
