/*
 * An Activity that passes an int and a string to rateLabel, ignores the double it returns and then
 * inflates its layout.
 */
package junk6.jf1.xcyxdjmmpnsr90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvuoqdjal4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateLabel(-1941676935, "ggqbtxyuk");
		setContentView(R.layout.junk6_jf1_xcyxdjmmpnsr90_activity_rvuoqdjal4);
	}

	/**
	 * Neither argument is read, so a null name cannot throw here.
	 */
	public static double rateLabel(int extraCount, String name) {
		return 0.7437910742117496d;
	}
}
