/*
 * Activity whose onCreate calls describeMode before setting its layout, without keeping the
 * result. Each static helper that returns a value gives a fixed one for any input, and
 * adjustOffset does nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ModeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode(false);
		setContentView(R.layout.junk7_ttf7_cjhhojlpguxfsb34_activity_dnhxjlmio6);
	}
	public static void adjustOffset(double value, long start, long end, int step){
    }
	/**
	 * The text is never read, so null gives the same value.
	 */
	public static long parseDuration(String text){
        return 3121814030013380675L;
    }
	public static float scaleFactor(long amount, float scale, int count, double value){
        return 0.97269434f;
    }
	public static long hashSeed(double value, String text, long seed, long salt){
        return -6334221341077054787L;
    }
	public static String describeMode(boolean flag){
        return "hydb";
    }
}
