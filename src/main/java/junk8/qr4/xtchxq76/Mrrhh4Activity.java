/*
 * Screen with four static helpers that each return a constant long or double without reading their
 * arguments; creation invokes one and then inflates the layout.
 */
package junk8.qr4.xtchxq76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mrrhh4Activity extends Activity {
	public static long mixValues(boolean code, long seed, double ratio) {
		return 3924447674207440177L;
	}

	public static long fetchCount(int count) {
		return -7742942893911307144L;
	}

	/**
	 * Both float weights and the count are ignored, so the sum is the same constant for any input.
	 */
	public static double sumWeights(double ratio, int count, float value1, float value2) {
		return 0.09903459583196628;
	}

	public static long encodeTime(double value) {
		return 2645304248937904023L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixValues(false, 6134056392266840123L, 0.10637194010406492);
		setContentView(R.layout.junk8_qr4_xtchxq76_activity_mrrhh4);
	}
}
