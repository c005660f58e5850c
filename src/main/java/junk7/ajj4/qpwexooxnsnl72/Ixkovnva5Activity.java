/*
 * An activity that calls mixSeed once at creation, throws away its long result, and then loads its
 * layout.
 */
package junk7.ajj4.qpwexooxnsnl72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ixkovnva5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixSeed(0.09007300714414701d, 4911251530698060236L, -81291918);
		 
		setContentView(R.layout.junk7_ajj4_qpwexooxnsnl72_activity_ixkovnva5);
	}

	/**
	 * Takes no input and gives 0.82591254f.
	 */
	public static float defaultWeight() {
		return 0.82591254f;
	}

	/**
	 * Ignores seed, base and quota, and always returns -2677646482167784976L.
	 */
	public static long mixSeed(double seed, long base, int quota) {
		return -2677646482167784976L;
	}

}
