/*
 * Displays a fixed layout on creation, then calls getOffset and discards the constant it returns.
 */
package junk6.wtvjm4.ygnwbgxdjng102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Benqhsmr0Activity extends Activity {
	@SuppressWarnings("unused")
	public static float readGain(boolean enabled) {
		// The enabled flag is not read, so true and false both give this constant.
		return 0.4184445F;
	}@SuppressWarnings("unused")
	public static float getOffset() {
		return 0.8475698F;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);setContentView(R.layout.junk6_wtvjm4_ygnwbgxdjng102_activity_benqhsmr0);getOffset();
	}
}
