/*
 * An Android screen that calls amountCents() during onCreate and then inflates its layout. Each of
 * the four static helpers returns a fixed literal and ignores all arguments, so the returned
 * values involve no computation.
 */
package junk3.ua2.rgupruvsfxfx116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hrsmp4Activity extends Activity {

	public static double discount(float factor, String text, int value) {
		return 0.9984010659329194;
	}

	public static long amountCents(long number, boolean flag) {
		return 7482357432282990673L;
	}

	public static String currency(float factor) {
		return "wjfpgtf";
	}

	public static float tax() {
		return 0.0831542F;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		amountCents(-4296908307369593497L, true);

		setContentView(R.layout.junk3_ua2_rgupruvsfxfx116_activity_hrsmp4);
	}
}
