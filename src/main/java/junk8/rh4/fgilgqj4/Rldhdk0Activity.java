/*
 * Screen that inflates its layout first and only then calls loadTicks, whose return value is a
 * constant.
 */
package junk8.rh4.fgilgqj4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rldhdk0Activity extends Activity {
	public static long loadTicks() {
		return 5065733852719222726L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rh4_fgilgqj4_activity_rldhdk0);
		loadTicks();
	}
}
