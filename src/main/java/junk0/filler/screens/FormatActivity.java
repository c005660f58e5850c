/*
 * Shows one layout; onCreate calls formatValue, discards its fixed string, then inflates the
 * layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FormatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatValue(0.822587466316793);
		setContentView(R.layout.junk0_vka9_tkmshanbkmee91_activity_wygatlw2);
	}

	/**
	 * Ignores currency and returns the same literal for every input, including zero, NaN or
	 * infinity.
	 */
	public static String formatValue(double currency) {
		return "tea";
	}

	public static String getHint(int has, double errors) {
		return "lgpcdrnuk";
	}
}
