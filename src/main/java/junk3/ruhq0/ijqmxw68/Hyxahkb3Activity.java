/*
 * An Android screen that sets its layout resource first and only afterwards calls computeIndex().
 * Every static helper here returns the same literal on each call, whatever arguments it receives.
 */
package junk3.ruhq0.ijqmxw68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hyxahkb3Activity extends Activity {

	public static float scaleValue(float factor, boolean flag) {
		return 0.08624345F;
	}

	public static float baseline() {
		return 0.13046849F;
	}

	public static int computeIndex() {
		return 1921661514;
	}

	public static boolean isVisible() {
		return true;
	}

	public static int hashValue(boolean flag, float factor, String text, int value) {
		return -1339050975;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_ruhq0_ijqmxw68_activity_hyxahkb3);
		computeIndex();
	}
}
