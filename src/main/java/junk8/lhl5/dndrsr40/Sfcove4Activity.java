/*
 * Activity that polls a status code, ignores it, then sets its layout.
 */
package junk8.lhl5.dndrsr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sfcove4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pollStatus();
		setContentView(R.layout.junk8_lhl5_dndrsr40_activity_sfcove4);
	}

	/**
	 * Returns the same long on every call, with no input or state involved.
	 */
	public static long countFrames() {
		return 2854673003294769032L;
	}

	public static int pollStatus() {
		return 1960106856;
	}
}
