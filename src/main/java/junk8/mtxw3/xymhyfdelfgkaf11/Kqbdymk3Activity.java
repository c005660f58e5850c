/*
 * Activity that builds a tag from a token before setting its layout, ignoring the tag.
 */
package junk8.mtxw3.xymhyfdelfgkaf11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kqbdymk3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagFor(-1186946414270742374L);
		setContentView(R.layout.junk8_mtxw3_xymhyfdelfgkaf11_activity_kqbdymk3);
	}

	public static String tagFor(long token) {
		return "mvv";
	}

	public static int mapCode(float factor, double bias) {
		return -1966350734;
	}

	/**
	 * Empty: seed, mask and limit are accepted and nothing is stored.
	 */
	public static void applyOffsets(int seed, long mask, long limit) {}
}
