/*
 * Inflates its layout first and then calls isExpanded, dropping its result; each helper returns a
 * constant, and clearSelection does nothing.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ExpandActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wbwa2_hlxmkbfh94_activity_fuogjpp0);
		isExpanded(0.32268442518212104);
	}

	public static long getOffset(long sequence, boolean enabled) {
		return 4353298192164320425L;
	}

	public static String getSuffix(String value, boolean unit, boolean allow, long id) {
		return "tgbis";
	}

	/**
	 * Returns false for every alpha, offset and sequence, so nothing is ever reported hidden.
	 */
	public static boolean isHidden(float alpha, float offset, float sequence) {
		return false;
	}

	public static void clearSelection() {
		return;
	}

	public static boolean isExpanded(double factor) {
		return true;
	}
}
