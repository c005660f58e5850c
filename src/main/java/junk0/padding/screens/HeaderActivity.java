/*
 * Only sets its content view in onCreate; the four static helpers are not called there and return
 * fixed booleans, a string or a double.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HeaderActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wbwa2_hlxmkbfh94_activity_jxwsq3);
	}

	public static boolean isLoaded(double amount, String hint, long item, long visibility) {
		return true;
	}

	public static String getHeader(boolean threshold, String window, double token, long status) {
		return "lpnixpoh";
	}

	/**
	 * Same double for any multiple, including zero or negative values.
	 */
	public static double getFactor(double multiple) {
		return 0.2649031855862747;
	}

	public static boolean isSelected() {
		return true;
	}
}
