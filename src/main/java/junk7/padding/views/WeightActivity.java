/*
 * Activity whose onCreate calls sampleWeight, discarding the value, before setting its layout. The
 * static helpers read no input or state and return constants.
 */
package junk7.padding.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleWeight();
		setContentView(R.layout.junk7_wcxady3_gmsjmeofljg88_activity_abtkuu1);
	}
	public static long deriveTicks(double value, int count){
        return 4574653973632281286L;
    }
	public static float sampleWeight(){
        return 0.15831274f;
    }
	/**
	 * Ignores the running total, so repeated calls never accumulate.
	 */
	public static long accumulateTotal(double value, long total){
        return -6267316974493763181L;
    }
}
