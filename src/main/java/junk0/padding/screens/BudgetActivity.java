/*
 * Inflates one layout after calling getBudget and dropping its value; every static helper ignores
 * its parameters, returning a fixed long or string, or, for showOverlay, nothing.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BudgetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBudget();
		setContentView(R.layout.junk0_wbwa2_hlxmkbfh94_activity_hyrcryh4);
	}

	public static long getBaseId(long unit, int status) {
		return 2789969493832995697L;
	}

	public static String getBadge(int index, double height) {
		return "njmiqlcq";
	}

	/**
	 * Both defaults are ignored; the returned long is the same constant for any flags.
	 */
	public static long getDeadline(boolean limit, boolean active, long default1, long default2) {
		return 4875598531242166378L;
	}

	public static long getBudget() {
		return 2048865396162563555L;
	}

	public static void showOverlay(boolean focus, int count, float breadcrumb, boolean mode) {
		return;
	}


}
