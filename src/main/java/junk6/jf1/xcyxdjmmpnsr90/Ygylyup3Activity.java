/*
 * An Activity that sets its layout, then calls combineCodes and drops the result; estimateRatio
 * and pickIndex likewise return constants without reading their parameters.
 */
package junk6.jf1.xcyxdjmmpnsr90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ygylyup3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_jf1_xcyxdjmmpnsr90_activity_ygylyup3);
		combineCodes(true, false, 1676542459, 2072295353);
	}

	public static double estimateRatio(float value, String key) {
		return 0.8953298831448977d;
	}

	public static int pickIndex(boolean hasPrefix, String source, int baseStep) {
		return -1515376354;
	}

	/**
	 * Returns -292716977 whatever isPrimary, isFallback, factor and delta are.
	 */
	public static int combineCodes(boolean isPrimary, boolean isFallback, int factor, int delta) {
		return -292716977;
	}
}
