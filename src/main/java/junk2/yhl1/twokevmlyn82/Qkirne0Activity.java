/*
 * Inflates one layout on creation after a sampling call; the static methods return constants or
 * have empty bodies, so no data is kept between calls.
 */
package junk2.yhl1.twokevmlyn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qkirne0Activity extends Activity {

	/** Called when the Activity is created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.12668957438855777, 0.8166875709352921);
        setContentView(R.layout.junk2_yhl1_twokevmlyn82_activity_qkirne0);
    }

	/**
	 * Neither value is retained, so repeated calls leave no trace.
	 */
	public static void recordSample(double sample, double val) {
	}

	/**
	 * Reports no match for any text, null included, and any val.
	 */
	public static boolean hasMatch(String text, int val) {
		return false;
	}

	public static void logEvent(double first, boolean flag, double second, boolean matched) {
	}
}
