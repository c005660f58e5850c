/*
 * Inflates one layout after calling a progress helper whose body is empty, so creation only shows
 * the layout.
 */
package junk3.awfblb4.bvrcn45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eljjo3Activity extends Activity {

	/** Called when the Activity is created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyProgress(0.09148425f, 0.28265970487939585, -2007714224);
		setContentView(R.layout.junk3_awfblb4_bvrcn45_activity_eljjo3);
	}

	/**
	 * No argument is stored or reported anywhere.
	 */
	public static void notifyProgress(float progress, double ratio, int count) {
	}
}
