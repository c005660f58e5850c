/*
 * An Activity that calls readSlot and discards the int it returns before inflating its layout;
 * pauseLoop and stepCounter have empty bodies.
 */
package junk6.kdh7.idooyvhpicim2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ltlnqk5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSlot();
		setContentView(R.layout.junk6_kdh7_idooyvhpicim2_activity_ltlnqk5);
	}

	/**
	 * Reads no state and returns the same int on every call.
	 */
	public static int readSlot() {
		return -798696367;
	}

	public static void pauseLoop() {
	}

	public static void stepCounter(int code) {
	}
}
