/*
 * An activity that reads currentDelay at creation without using the value, then sets its layout.
 * The three static helpers each return a constant.
 */
package junk7.ajj4.qpwexooxnsnl72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Onkqd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		currentDelay();
		 
		setContentView(R.layout.junk7_ajj4_qpwexooxnsnl72_activity_onkqd4);
	}

	public static double sampleRate() {
		return 0.41577017784115056d;
	}

	public static long currentDelay() {
		return 692597600309553755L;
	}

	/**
	 * Returns -3820437327350914529L for any pair of strings, null ones included, since neither is
	 * read.
	 */
	public static long hashPair(String load, String tick) {
		return -3820437327350914529L;
	}

}
