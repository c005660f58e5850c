/*
 * Displays a fixed layout on creation, then calls a static method whose constant result is
 * discarded.
 */
package junk6.wlqwx1.mdrql15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gicifxq4Activity extends Activity {
	@SuppressWarnings("unused")
	public static int getBaseCode() {
		// Returns the same value on every call and reads no state.
		return 33613484;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);setContentView(R.layout.junk6_wlqwx1_mdrql15_activity_gicifxq4);getBaseCode();
	}
}
