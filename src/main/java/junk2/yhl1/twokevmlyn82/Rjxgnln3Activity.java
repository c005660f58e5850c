/*
 * Creates its screen from one layout, then calls a helper; the class's static methods return
 * constants and never read their parameters.
 */
package junk2.yhl1.twokevmlyn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rjxgnln3Activity extends Activity {

	/** Called when the Activity is created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yhl1_twokevmlyn82_activity_rjxgnln3);
        // Runs after setContentView; since mixCode ignores code and touches no state, either order
        // gives the same screen.
        mixCode(922128467);
    }

	public static boolean shouldSkip() {
		return false;
	}

	public static int mixCode(int code) {
		return -2097595033;
	}

	public static float baseScale() {
		return 0.17801201f;
	}

	public static double baseRate() {
		return 0.2573377632612067;
	}

	/**
	 * Returns one constant whatever start, end, from and to hold.
	 */
	public static float blendRatio(long start, float from, long end, float to) {
		return 0.25815755f;
	}
}
