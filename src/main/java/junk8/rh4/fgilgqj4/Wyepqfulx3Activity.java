/*
 * Screen that calls verifyRange with literal bounds during creation and then inflates its layout.
 */
package junk8.rh4.fgilgqj4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wyepqfulx3Activity extends Activity {
	/**
	 * Returns false whether or not count1 is below count2.
	 */
	public static boolean verifyRange(int count1, int count2, float ratio, boolean code) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyRange(-1962438903, 1961495806, 0.9151369F, false);
		setContentView(R.layout.junk8_rh4_fgilgqj4_activity_wyepqfulx3);
	}
}
