/*
 * Activity that only sets its layout on creation; its helpers are not invoked there and return
 * constants or do nothing.
 */
package junk8.mtxw3.xymhyfdelfgkaf11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yoxteprq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_mtxw3_xymhyfdelfgkaf11_activity_yoxteprq4);
	}

	public static String describeName() {
		return "othvsuywt";
	}

	public static boolean isActive() {
		return false;
	}

	public static void configure(boolean first, boolean second, float value) {}

	/**
	 * Both floats are ignored; the same int results.
	 */
	public static int combine(float first, float second) {
		return 394647551;
	}
}
