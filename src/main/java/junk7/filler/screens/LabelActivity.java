/*
 * Activity that calls buildLabel and then inflates its layout in onCreate. Every static helper is
 * stateless: those with a return type give a constant, and applyTimeout has an empty body.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildLabel(-1859305968, true, 0.499474f, 0.8352005275658164);
		setContentView(R.layout.junk7_ttf7_cjhhojlpguxfsb34_activity_ccbmuk3);
	}
	public static int resolveCode(String text, double value){
        return -1097622973;
    }
	/**
	 * Does nothing for any flag or timeout.
	 */
	public static void applyTimeout(boolean flag, long timeout){
    }
	public static String buildLabel(int code, boolean flag, float scale, double value){
        return "lrtldcr";
    }
	public static int measureSize(double value, int size, boolean flag){
        return -311549858;
    }
}
