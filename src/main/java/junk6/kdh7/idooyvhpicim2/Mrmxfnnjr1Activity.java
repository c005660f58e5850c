/*
 * An Activity that inflates its layout, then calls validateRange and ignores its result;
 * sampleRate and labelFor return fixed values, and applyGain has an empty body.
 */
package junk6.kdh7.idooyvhpicim2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mrmxfnnjr1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_kdh7_idooyvhpicim2_activity_mrmxfnnjr1);
		validateRange(0.3743481f, 945116126, 3092595445895091930L, 1110435000);
	}

	/**
	 * Returns false without reading seed, extraCount, countB or code.
	 */
	public static boolean validateRange(float seed, int extraCount, long countB, int code) {
		return false;
	}

	public static double sampleRate(long scoreA) {
		return 0.09440395266703805d;
	}

	public static void applyGain(boolean hasMix, float gain) {
	}

	public static String labelFor(float seed, int extraCount) {
		return "acnnkrv";
	}
}
