/*
 * Only inflates its layout in onCreate; the static helpers are not called here and each returns a
 * fixed value.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StatusActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView; Android throws if an Activity skips the
		// superclass call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vka9_tkmshanbkmee91_activity_mdgfrnnt7);
	}

	public static String getPrefix(float count, long limit) {
		return "tev";
	}

	public static double getRatio(long items, double delta) {
		return 0.16959354778585667;
	}

	public static String getStatus(boolean active, boolean valid, boolean refresh, int attempts) {
		return "bnixjvk";
	}
}
