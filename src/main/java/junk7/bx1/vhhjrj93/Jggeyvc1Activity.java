/*
 * An activity whose onCreate only loads its layout. Its five static helpers return fixed values,
 * or nothing at all for recordMetric, and none of them reads its arguments.
 */
package junk7.bx1.vhhjrj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jggeyvc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		 
		setContentView(R.layout.junk7_bx1_vhhjrj93_activity_jggeyvc1);
	}

	/**
	 * Returns at once without recording anything.
	 */
	public static void recordMetric(String seed, float cursor, int window) {
		return;
	}

	public static float measureWeight(double base, String baseline, long base1, int weight) {
		return 0.73070806f;
	}

	public static int countSamples(long base, float quota, boolean base1) {
		return -1139943241;
	}

	public static long offsetFor(long threshold, int anchor) {
		return -6945818516393345056L;
	}

	/**
	 * Returns "ksgyigfrmf" whatever base, seed and baseline are.
	 */
	public static String labelFor(long base, String seed, float baseline) {
		return "ksgyigfrmf";
	}

}
