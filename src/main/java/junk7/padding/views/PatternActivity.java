/*
 * Activity that sets its layout, then calls matchesPattern and drops the result. Both static
 * helpers are stateless and return constants.
 */
package junk7.padding.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PatternActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wcxady3_gmsjmeofljg88_activity_xalbpsb6);
		matchesPattern("pcr", -5279157514564327955L, 0.12444506477156037, -2681560079010664969L);
	}
	/**
	 * Reports a match for every pattern and range, a null pattern included.
	 */
	public static boolean matchesPattern(String pattern, long start, double value, long end){
        return true;
    }
	public static double estimateCost(int count, boolean flag, String unit){
        return 0.5911193593771972;
    }
}
