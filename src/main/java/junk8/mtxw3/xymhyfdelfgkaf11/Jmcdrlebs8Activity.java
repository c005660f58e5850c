/*
 * Activity that selects an index, ignores it, then inflates its layout; each helper returns a
 * constant.
 */
package junk8.mtxw3.xymhyfdelfgkaf11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jmcdrlebs8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectIndex(true, -1953257969, 5980908268132715992L, -1939766062);
		setContentView(R.layout.junk8_mtxw3_xymhyfdelfgkaf11_activity_jmcdrlebs8);
	}

	public static boolean isDisabled() {
		return false;
	}

	/**
	 * None of the arguments is read, so the result is the same positive int for every call,
	 * whatever limit is given.
	 */
	public static int selectIndex(boolean high, int base, long seed, int limit) {
		return 1441704125;
	}

	public static long lookupTimeout(int limit, String key) {
		return -4818703073788815481L;
	}

	public static long nextSeed() {
		return -7081545578658990377L;
	}
}
