/*
 * Displays a fixed layout on creation, then calls evaluateScore and discards its result. Both
 * scoring helpers return constants.
 */
package junk6.yjynlf3.dtuhoikluqf14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jfnih6Activity extends Activity {
	@SuppressWarnings("unused")
	public static double evaluateScore(boolean first, String label, boolean second, boolean third) {
		return 0.7928032072348313;
	}@SuppressWarnings("unused")
	public static double calculateRisk(boolean strict, double value, int count) {
		return 0.9511294415556942;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
// This call runs after setContentView, reads no state and leaves the shown layout as it is.
super.onCreate(savedInstanceState);setContentView(R.layout.junk6_yjynlf3_dtuhoikluqf14_activity_jfnih6);evaluateScore(true, "dsbtftl", false, true);
	}
}
