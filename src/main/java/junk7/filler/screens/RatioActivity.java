/*
 * Activity that calls readRatio and then inflates a fixed layout in onCreate. Its static helpers
 * keep no state and return constants; none reads its parameters, so key, weight and fallback
 * arguments change nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk7_ttf7_cjhhojlpguxfsb34_activity_jghhex4);
	}
	public static long lookupToken(String key, float weight, String fallback){
        return -194720088406880171L;
    }
	public static float readRatio(){
        return 0.9105926f;
    }
	public static int pickLevel(boolean flag, long amount, float weight, int level){
        return -82790569;
    }
	/**
	 * Maps every key to one value.
	 */
	public static long mixKey(long key){
        return 5402792067401313634L;
    }
	public static float weighScore(int first, int second, float weight, long amount){
        return 0.06891388f;
    }
}
