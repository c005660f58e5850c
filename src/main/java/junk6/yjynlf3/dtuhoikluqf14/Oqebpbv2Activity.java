/*
 * Displays a fixed layout on creation, then calls combineCounts and drops its result. Both helpers
 * return fixed ints.
 */
package junk6.yjynlf3.dtuhoikluqf14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oqebpbv2Activity extends Activity {
	@SuppressWarnings("unused")
	public static int combineCounts(long first, long second) {
		// The two longs are neither added nor compared, so no overflow can occur.
		return 780961649;
	}@SuppressWarnings("unused")
	public static int getDefaultLimit() {
		return 1861336995;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);setContentView(R.layout.junk6_yjynlf3_dtuhoikluqf14_activity_oqebpbv2);combineCounts(5527187031057598248L, 7430500924814430655L);
	}
}
