/*
 * Activity that queries an enabled flag, which is always true, before inflating its layout.
 */
package junk8.lhl5.dndrsr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vudxbpo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk8_lhl5_dndrsr40_activity_vudxbpo1);
	}

	public static boolean isEnabled() {
		return true;
	}

	/**
	 * Same tag for any seed or case flag.
	 */
	public static String buildTag(int seed, boolean upper) {
		return "ctkeygml";
	}
}
