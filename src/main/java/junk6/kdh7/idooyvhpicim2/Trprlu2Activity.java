/*
 * An Activity that inflates its layout, then calls encodeStamp and drops its long result;
 * interpolateValue returns a fixed float.
 */
package junk6.kdh7.idooyvhpicim2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Trprlu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_kdh7_idooyvhpicim2_activity_trprlu2);
		encodeStamp(0.382151f);
	}

	/**
	 * seed is never read, so every call returns the same long.
	 */
	public static long encodeStamp(float seed) {
		return 8348629995259237299L;
	}

	public static float interpolateValue(String label, float value, float offset) {
		return 0.8710361f;
	}
}
