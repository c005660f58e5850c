/*
 * Screen that calls rateItem during creation and then inflates its layout; both scoring helpers
 * return fixed doubles independent of their arguments.
 */
package junk8.rh4.fgilgqj4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mrvua4Activity extends Activity {
	/**
	 * A null name raises no exception, since name is never read.
	 */
	public static double scoreEntry(String name, boolean code, double ratio) {
		return 0.2633005894955398;
	}

	public static double rateItem(String name, float value) {
		return 0.3714919857725676;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateItem("kfnpw", 0.23073357F);
		setContentView(R.layout.junk8_rh4_fgilgqj4_activity_mrvua4);
	}
}
