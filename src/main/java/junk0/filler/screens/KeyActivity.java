/*
 * Inflates its layout, then calls getKey, whose constant result is dropped, so what the screen
 * shows depends only on the layout resource.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vka9_tkmshanbkmee91_activity_mxkognpd4);
		getKey("oaoq");
	}

	/**
	 * Returns the same double for every seed.
	 */
	public static double getFraction(long seed) {
		return 0.2918147110165058;
	}

	public static String getKey(String namespace) {
		return "actgf";
	}
}
