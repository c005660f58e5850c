/*
 * An Activity that calls readOffset, ignores the float it returns and then inflates its layout.
 */
package junk6.kdh7.idooyvhpicim2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qewceyywd4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk6_kdh7_idooyvhpicim2_activity_qewceyywd4);
	}

	/**
	 * Reads no state and returns the same float on every call.
	 */
	public static float readOffset() {
		return 0.5100633f;
	}
}
