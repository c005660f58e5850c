/*
 * An Android screen whose onCreate only calls the superclass and sets its layout. Its five static
 * helpers each return a fixed literal regardless of arguments, and none of them runs during
 * onCreate, so the screen's content comes solely from its layout resource.
 */
package junk3.ua2.rgupruvsfxfx116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Slhfe2Activity extends Activity {

	public static long lastUpdate() {
		return -3105049857308970850L;
	}

	public static double score(boolean flag, float factor, String firstText, String secondText) {
		return 0.7752906256571416;
	}

	public static float weightFactor(float factor, int value, double amount) {
		return 0.6881316F;
	}

	public static long deadlineTicks(long firstNumber, double amount, boolean flag, long secondNumber) {
		return 5376261013710831019L;
	}

	public static float opacityLevel() {
		return 0.6864012F;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_ua2_rgupruvsfxfx116_activity_slhfe2);
	}
}
