/*
 * An Activity that calls projectLoad with a flag, a long and a double, ignores the result and
 * inflates its layout; the other static helpers return fixed values.
 */
package junk6.lbwx2.ncmaqgmsogbeck66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dpvftxcfs1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		projectLoad(true, 44991320533712268L, 0.7073458166691078d);
		setContentView(R.layout.junk6_lbwx2_ncmaqgmsogbeck66_activity_dpvftxcfs1);
	}

	public static String currentTitle() {
		return "gkxgnc";
	}

	/**
	 * Returns 77104981 for any value, including null, because the string is never dereferenced.
	 */
	public static int indexOfName(String value) {
		return 77104981;
	}

	public static boolean hasPending(long amountB) {
		return false;
	}

	public static double projectLoad(boolean hasPrefix, long countA, double weight) {
		return 0.9477793816954757d;
	}
}
