/*
 * An Android screen that calls offsetX() before inflating its layout. offsetX, bucket and deadline
 * read none of their parameters and each return a single constant, so their results cannot change
 * with input.
 */
package junk3.slwgy5.tvxdfs120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkpyotaa4Activity extends Activity {

	public static float offsetX(float factor, long number) {
		return 0.3332761F;
	}

	public static int bucket(int value) {
		return 2094650077;
	}

	public static long deadline(String text, long firstNumber, float factor, long secondNumber) {
		return -9088735698363704909L;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetX(0.25911063F, 505003959862522084L);

		setContentView(R.layout.junk3_slwgy5_tvxdfs120_activity_vkpyotaa4);
	}
}
