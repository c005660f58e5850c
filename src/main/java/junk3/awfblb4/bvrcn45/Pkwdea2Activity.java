/*
 * Sets one layout after a support check; the static helpers return fixed values, so no outcome
 * depends on the numbers or strings passed.
 */
package junk3.awfblb4.bvrcn45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pkwdea2Activity extends Activity {

	/** Called when the Activity is created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is set; the check returns true for any interval, so onCreate
		// never takes another path.
		isSupported(0.3147203589713804);
		setContentView(R.layout.junk3_awfblb4_bvrcn45_activity_pkwdea2);
	}

	public static boolean isSupported(double intervalSeconds) {
	  	return true;
	  }

  	/**
  	 * Any value, including NaN, gives the same count.
  	 */
  	public static int countItems(float value) {
  		return -2094351114;
	}
  	public static int pickIndex(int index, double value) {
  		return -244806849;
	}

  	/**
  	 * The same distance comes back for any pair, equal or different, null or not.
  	 */
  	public static double measureDistance(String str, String str2) {
  		return 0.4173728517662686;
	}
}
