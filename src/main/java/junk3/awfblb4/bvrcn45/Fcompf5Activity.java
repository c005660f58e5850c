/*
 * Sets one layout, then calls a name helper; both static methods either return a constant or do
 * nothing.
 */
package junk3.awfblb4.bvrcn45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fcompf5Activity extends Activity {

	/** Called when the Activity is created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_awfblb4_bvrcn45_activity_fcompf5);
		// Runs after setContentView; resolveName ignores stamp and name.
		resolveName(-7744110315950232642L, "yvkobp");
	}

	public static String resolveName(long stamp, String name) {
		return "oljoocxpvo";
	}

	/**
	 * Empty body; the class has no fields to clear.
	 */
	public static void clearCache() {
	}
}
