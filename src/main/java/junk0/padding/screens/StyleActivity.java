/*
 * Only inflates its layout; applyStyle does nothing, and getOpacity and getFooter return fixed
 * values, none of them called from onCreate.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StyleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wbwa2_hlxmkbfh94_activity_bjybngut2);
	}

	/**
	 * Returns immediately; screen and prefix are never read.
	 */
	public static void applyStyle(String screen, float prefix) {
		return;
	}

	public static double getOpacity() {
		return 0.6279579061383758;
	}

	public static String getFooter(String layer, long language) {
		return "ifnkehwnl";
	}
}
