/*
 * An Android screen that calls window() between super.onCreate and setContentView. window and the
 * other helpers return fixed values independent of their parameters, and refresh has an empty
 * body, so no state is shared between them.
 */
package junk3.slwgy5.tvxdfs120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lrfdj6Activity extends Activity {

	public static void refresh(int firstValue, double amount, boolean flag, int secondValue) {
	}

	public static long cursor(boolean flag, double amount) {
		return -6337533575606276890L;
	}

	public static double gamma(boolean flag) {
		return 0.10456744337404889;
	}

	public static long window(long number, float firstFactor, float secondFactor) {
		return 2353351916522150256L;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		window(3175952655318903530L, 0.7349083F, 0.7135231F);

		setContentView(R.layout.junk3_slwgy5_tvxdfs120_activity_lrfdj6);
	}
}
