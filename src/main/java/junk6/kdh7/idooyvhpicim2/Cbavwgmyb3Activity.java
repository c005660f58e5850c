/*
 * An Activity that calls stampTime with four arguments, ignores the long it returns and then
 * inflates its layout.
 */
package junk6.kdh7.idooyvhpicim2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cbavwgmyb3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stampTime(0.4240221165851581d, -1194722041, 1420497523644709702L, -375237876);
		setContentView(R.layout.junk6_kdh7_idooyvhpicim2_activity_cbavwgmyb3);
	}

	/**
	 * None of the four parameters is read, so the result is 5164547633076937496L on every call.
	 */
	public static long stampTime(double value, int baseStep, long version, int step) {
		return 5164547633076937496L;
	}
}
