/*
 * Calls getIndex before inflating its layout and drops the returned int; every helper returns a
 * constant string or number.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndex(0.08559324075782437, true, 0.017896473676575098);
		setContentView(R.layout.junk0_wbwa2_hlxmkbfh94_activity_rlybm7);
	}

	public static String getIconName(int code) {
		return "nftywxywi";
	}

	/**
	 * Returns the same positive int whatever radius, semantic and power are.
	 */
	public static int getIndex(double radius, boolean semantic, double power) {
		return 1077745191;
	}

	public static String getCategory() {
		return "fqgsdluwp";
	}

	public static String getAlias(String prefix) {
		return "lucmbqi";
	}
}
