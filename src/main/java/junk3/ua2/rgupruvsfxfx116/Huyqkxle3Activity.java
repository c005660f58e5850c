/*
 * An Android screen that calls blend() with two int and two float arguments before setting its
 * layout. blend ignores all four and returns the same float each time.
 */
package junk3.ua2.rgupruvsfxfx116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Huyqkxle3Activity extends Activity {

	public static float blend(int firstValue, float firstFactor, int secondValue, float secondFactor) {
		return 0.98959804F;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blend(133391738, 0.93288183F, -947618798, 0.082511544F);

		setContentView(R.layout.junk3_ua2_rgupruvsfxfx116_activity_huyqkxle3);
	}
}
