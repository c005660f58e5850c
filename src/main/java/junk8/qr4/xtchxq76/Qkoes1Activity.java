/*
 * Screen whose three static helpers return constants regardless of input; creation calls
 * countUnits with a fixed seed and then inflates the layout.
 */
package junk8.qr4.xtchxq76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qkoes1Activity extends Activity {
	public static long currentStamp() {
		return -3404361803816332683L;
	}

	public static int countUnits(long seed) {
		return 480587518;
	}

	/**
	 * Returns the same label for any values and times, even if time1 exceeds time2.
	 */
	public static String formatRange(float value1, float value2, long time1, long time2) {
		return "lmirriqj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countUnits(1616309463845124111L);
		setContentView(R.layout.junk8_qr4_xtchxq76_activity_qkoes1);
	}
}
