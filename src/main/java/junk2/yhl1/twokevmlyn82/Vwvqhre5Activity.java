/*
 * Builds its screen from one layout after a ratio call; its static methods return constants or do
 * nothing, and the class holds no fields.
 */
package junk2.yhl1.twokevmlyn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwvqhre5Activity extends Activity {

	/** Called when the Activity is created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precedes setContentView; computeRatio reads no argument, so any stamp, count or factor
        // gives the same result.
        computeRatio(-2945385428882507454L, 107173033, 0.5939021f);
        setContentView(R.layout.junk2_yhl1_twokevmlyn82_activity_vwvqhre5);
    }

	public static long toTimestamp(float value) {
		return 7638366385816896135L;
	}

	public static float computeRatio(long stamp, int count, float factor) {
		return 0.5017448f;
	}

	/**
	 * Has nothing to reset, as the class keeps no state.
	 */
	public static void reset() {

	}

	/**
	 * Any str, null included, maps to the same int.
	 */
	public static int execFlag(String str) {
		return -2114186128;
	}

	public static float scaleFactor(boolean flag, double value) {
		return 0.6871877f;
	}

}
