/*
 * An activity that calls formatRange at creation, throws away the returned string, and then sets
 * its content view.
 */
package junk7.bx1.vhhjrj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nhxdsthmw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatRange(0.1214332f, 0.96543616f, true, 0.044862505728151425d);
		 
		setContentView(R.layout.junk7_bx1_vhhjrj93_activity_nhxdsthmw4);
	}

	/**
	 * Returns false for all inputs, a null baseline included, since no argument is read.
	 */
	public static boolean shouldSkip(boolean window, String baseline, boolean quota, float score) {
		return false;
	}

	/**
	 * Gives "fop" whatever the four arguments are.
	 */
	public static String formatRange(float window, float weight, boolean window1, double weight1) {
		return "fop";
	}

}
