/*
 * Activity whose onCreate calls isPositive before inflating its layout. Its three static helpers
 * return fixed values and read none of their arguments.
 */
package junk7.padding.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PositiveActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPositive(0.4240719043070629);
		setContentView(R.layout.junk7_wcxady3_gmsjmeofljg88_activity_sxxqa2);
	}
	/**
	 * True even for zero, negative or NaN input.
	 */
	public static boolean isPositive(double value){
        return true;
    }
	public static double scaleRatio(boolean flag){
        return 0.0376589222983158;
    }
	public static int countMatches(long start, String pattern, boolean flag, long end){
        return 667697539;
    }
}
