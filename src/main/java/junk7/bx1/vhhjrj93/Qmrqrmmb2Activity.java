/*
 * An activity that calls setLimit before loading its layout. setLimit, setOffset and recordSample
 * return without effect, while baseInterval and describeMode return constants.
 */
package junk7.bx1.vhhjrj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qmrqrmmb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setLimit(-1563991564);
		 
		setContentView(R.layout.junk7_bx1_vhhjrj93_activity_qmrqrmmb2);
	}

	public static long baseInterval() {
		return 3858612406888485122L;
	}

	/**
	 * Nothing is stored, so the limit passed in onCreate has no lasting effect.
	 */
	public static void setLimit(int load) {
		return;
	}

	public static void setOffset(int ratio) {
		return;
	}

	/**
	 * Returns "sexyt" for any cursor, offset and window.
	 */
	public static String describeMode(long cursor, double offset, int window) {
		return "sexyt";
	}

	public static void recordSample(boolean seed, double base) {
		return;
	}

}
