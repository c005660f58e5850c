/*
 * An Android screen that calls zoom() and then sets its layout. zoom returns the same double for
 * any factor, and the other static helpers likewise return literals, so the screen's content comes
 * only from its layout resource.
 */
package junk3.slwgy5.tvxdfs120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Masxvif5Activity extends Activity {

	public static int maxItems() {
		return -2001930679;
	}

	public static boolean shouldShow(String text, boolean flag, float factor) {
		return false;
	}

	public static String caption() {
		return "vtewutyhei";
	}

	public static long stamp() {
		return 246973759787013837L;
	}

	public static double zoom(float factor) {
		return 0.6381223766182809;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		zoom(0.94470775F);

		setContentView(R.layout.junk3_slwgy5_tvxdfs120_activity_masxvif5);
	}
}
