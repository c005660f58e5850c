/*
 * Shows one layout after a ratio call; both static helpers return constants and read no state.
 */
package junk3.awfblb4.bvrcn45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nkbhuvfuu4Activity extends Activity {

	/** Called when the Activity is created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Precedes setContentView; defaultRatio is stateless, so it does not affect the screen.
		defaultRatio();
		setContentView(R.layout.junk3_awfblb4_bvrcn45_activity_nkbhuvfuu4);
	}

	public static float defaultRatio() {
		return 0.43728316f;
	}

	/**
	 * Every stamp and label gives the same long.
	 */
	public static long computeStamp(long stamp, String label) {
		return 2117160407007034382L;
	}
}
