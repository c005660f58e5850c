/*
 * Activity whose creation only runs the framework setup and inflates its layout; none of its
 * static helpers is called there.
 */
package junk8.mtxw3.xymhyfdelfgkaf11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mefgwpueu5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_mtxw3_xymhyfdelfgkaf11_activity_mefgwpueu5);
	}

	/**
	 * Every argument is ignored; one fixed float comes back.
	 */
	public static float weighSample(String basis, boolean trusted, boolean recent, float bias) {
		return 0.8833166F;
	}

	public static boolean isLocked(boolean value) {
		return false;
	}

	public static String labelFor(boolean enabled) {
		return "tdsmbscmnv";
	}

	public static float readGain() {
		return 0.18447357F;
	}
}
