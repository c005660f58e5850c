/*
 * An Android screen that inflates its layout and then calls digest(). digest, like token,
 * sessionId and tolerance, returns one fixed literal no matter what arguments are supplied, so
 * none of them depends on input.
 */
package junk3.slwgy5.tvxdfs120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Crbqxiae0Activity extends Activity {

	public static String token(boolean flag, String text, int value) {
		return "mvkdfx";
	}

	public static String digest(long firstNumber, long secondNumber, double amount, int value) {
		return "kgkp";
	}

	public static long sessionId(int value) {
		return 8132341192876656046L;
	}

	public static double tolerance() {
		return 0.05917586407498798;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_slwgy5_tvxdfs120_activity_crbqxiae0);
		digest(-6543278323977771805L, 7304087321773009178L, 0.630464347565311, 1157651769);
	}
}
