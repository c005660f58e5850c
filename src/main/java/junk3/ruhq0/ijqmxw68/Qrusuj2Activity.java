/*
 * An Android screen that only calls the superclass onCreate and sets its layout. None of its three
 * static helpers runs during onCreate, and each returns a fixed value.
 */
package junk3.ruhq0.ijqmxw68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qrusuj2Activity extends Activity {

	public static long delayMillis(int value) {
		return -7989437732225173511L;
	}

	public static float density() {
		return 0.6536569F;
	}

	public static String prefix(int value) {
		return "nvaviuhp";
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_ruhq0_ijqmxw68_activity_qrusuj2);
	}
}
