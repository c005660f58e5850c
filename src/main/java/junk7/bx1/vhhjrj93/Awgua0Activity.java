/*
 * An activity that calls matchCode once in onCreate, throws away the int result, then loads its
 * layout.
 */
package junk7.bx1.vhhjrj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awgua0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		matchCode(0.20559962969477696d, "psw");
		 
		setContentView(R.layout.junk7_bx1_vhhjrj93_activity_awgua0);
	}

	/**
	 * Returns 1792538187917179630L without reading baseline or window.
	 */
	public static long deriveKey(String baseline, int window) {
		return 1792538187917179630L;
	}

	public static long roundTimestamp(long window) {
		return -435220005247633681L;
	}

	/**
	 * Returns at once, so ratio and anchor have no effect.
	 */
	public static void updateWindow(float ratio, long anchor) {
		return;
	}

	/**
	 * Returns 557798177 for any ratio and load.
	 */
	public static int matchCode(double ratio, String load) {
		return 557798177;
	}

}
