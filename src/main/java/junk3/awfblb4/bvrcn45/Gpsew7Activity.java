/*
 * Shows one layout after a level query; the static helpers return constants independent of
 * arguments.
 */
package junk3.awfblb4.bvrcn45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gpsew7Activity extends Activity {

	/** Called when the Activity is created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is set; currentLevel keeps no state, so this order does not
		// matter.
		currentLevel();
		setContentView(R.layout.junk3_awfblb4_bvrcn45_activity_gpsew7);
	}

	public static double currentLevel() {
		return 0.02101964245140009;
	}

	/**
	 * The same delay is returned for any first, second and label.
	 */
	public static long fetchDelay(int first, int second, String label) {
		return 4714967935861561071L;
	}
}
