/*
 * An Android screen that calls isAllowed() and then sets its layout. isAllowed returns true for
 * any values and text, and quota returns a fixed long whatever the flag.
 */
package junk3.ua2.rgupruvsfxfx116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxlmqtc1Activity extends Activity {

	public static boolean isAllowed(int firstValue, int secondValue, String text) {
		return true;
	}

	public static long quota(boolean flag) {
		return 4427878869373157849L;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(1771359702, -443161722, "wfwe");

		setContentView(R.layout.junk3_ua2_rgupruvsfxfx116_activity_bxlmqtc1);
	}
}
