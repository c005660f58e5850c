/*
 * An activity that calls pickIndex once in onCreate, ignores its value, then sets the content
 * view.
 */
package junk7.ajj4.qpwexooxnsnl72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lsgddlc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pickIndex(0.5699478f, 560379536, 1644680225);
		 
		setContentView(R.layout.junk7_ajj4_qpwexooxnsnl72_activity_lsgddlc6);
	}

	/**
	 * Returns -1319282443 whatever ratio, quota or base are passed.
	 */
	public static int pickIndex(float ratio, int quota, int base) {
		return -1319282443;
	}

}
