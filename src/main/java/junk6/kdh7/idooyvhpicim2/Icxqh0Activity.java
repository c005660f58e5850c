/*
 * An Activity that hands a long to the empty acceptTick hook before it inflates its layout.
 */
package junk6.kdh7.idooyvhpicim2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Icxqh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		acceptTick(2419217148921354283L);
		setContentView(R.layout.junk6_kdh7_idooyvhpicim2_activity_icxqh0);
	}

	/**
	 * The body is empty, so versionA is dropped.
	 */
	public static void acceptTick(long versionA) {
	}
}
