/*
 * Inflates its layout, then calls getTimestamp and discards the result.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vka9_tkmshanbkmee91_activity_ouvqxi6);
		getTimestamp(1269647695);
	}

	/**
	 * Returns one fixed long for every id.
	 */
	public static long getTimestamp(int id) {
		return 1243582585780093893L;
	}
}
