/*
 * An Activity that inflates its layout first and only then calls blendScore, discarding its fixed
 * return value; buildToken and deriveFactor also return constants.
 */
package junk6.jf1.xcyxdjmmpnsr90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wkiwcfoja6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_jf1_xcyxdjmmpnsr90_activity_wkiwcfoja6);
		// Calling this after setContentView changes nothing, because blendScore reads no view and
		// has no side effect.
		blendScore(false, 7438177893951295838L, -8740527051066435503L, 0.86062974f);
	}

	public static long buildToken(int baseCount, String label, long countB, String value) {
		return 4797276688942123748L;
	}

	public static double blendScore(boolean isPinned, long versionB, long version, float score) {
		return 0.5160838602650786d;
	}

	public static float deriveFactor(double durationMs, double threshold, long scoreB, String label) {
		return 0.36518127f;
	}
}
