/*
 * Screen with five static helpers that return constants or, for logMessage, do nothing; creation
 * calls calcTotal with literal inputs before inflating the layout.
 */
package junk8.tln8.duuiqofqfdybcf100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jovillp3Activity extends Activity {
	public static long calcTotal(float value, boolean code, int count) {
		return -2253240852355189062L;
	}

	/**
	 * A fixed negative int, not derived from any state.
	 */
	public static int defaultCount() {
		return -1071434312;
	}

	public static int selectSlot(int count1, float value, long seed, String name) {
		return 147657793;
	}

	public static String tagFor(float value) {
		return "cdvpjcpc";
	}

	/**
	 * Empty body: the flag string is not written anywhere.
	 */
	public static void logMessage(String flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcTotal(0.44561768F, true, 1032580889);
		setContentView(R.layout.junk8_tln8_duuiqofqfdybcf100_activity_jovillp3);
	}
}
