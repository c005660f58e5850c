/*
 * Activity that, on creation, calls its own no-op logging method and then inflates its layout; its
 * other static helpers return fixed values whatever arguments they get.
 */
package junk8.lequrl7.dqlkevpnhe46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Avofvbgwc3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires the super call, and it runs before the layout is set.
		super.onCreate(savedInstanceState);
		logEvent("fnevoiva", 2145635909, "vjikgv");
		setContentView(R.layout.junk8_lequrl7_dqlkevpnhe46_activity_avofvbgwc3);
	}

	public static long computeSeed(int bias, long cap, int step) {
		return 727050788433380577L;
	}

	public static int getRetryCount() {
		return -10748749;
	}

	public static void setDebugMode(boolean enabled) {}

	public static void logEvent(String tag, int level, String message) {}
}
