/*
 * An Android screen that sets its layout and then calls computeRetries(). That helper and the
 * other four each return a hard-coded value, with isLocked always false and isActive always true
 * regardless of arguments.
 */
package junk3.slwgy5.tvxdfs120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ughthvess3Activity extends Activity {

	public static float level(boolean flag) {
		return 0.035675585F;
	}

	public static int computeRetries() {
		return -949751653;
	}

	public static int priority() {
		return 368081009;
	}

	public static boolean isLocked(boolean firstFlag, boolean secondFlag, int value, float factor) {
		return false;
	}

	public static boolean isActive(float factor, boolean flag) {
		return true;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_slwgy5_tvxdfs120_activity_ughthvess3);
		computeRetries();
	}
}
