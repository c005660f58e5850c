/*
 * An Android screen that calls isReady() before setting its layout. isReady returns true even when
 * both flags are false, as in this call. The remaining helpers return constants, except flush,
 * which does nothing.
 */
package junk3.slwgy5.tvxdfs120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hbjsdvevm1Activity extends Activity {

	public static boolean isReady(boolean firstFlag, boolean secondFlag, double amount) {
		return true;
	}

	public static void flush(long firstNumber, long secondNumber, int value, float factor) {
	}

	public static double ratioValue(boolean firstFlag, long number, boolean secondFlag) {
		return 0.4747479306164243;
	}

	public static long elapsed(boolean flag) {
		return -3185167611593923208L;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(false, false, 0.8135909108297803);

		setContentView(R.layout.junk3_slwgy5_tvxdfs120_activity_hbjsdvevm1);

	}
}
