/*
 * Displays a fixed layout on creation after calling loadCount and dropping its result. flushQueue
 * has an empty body.
 */
package junk6.yjynlf3.dtuhoikluqf14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cuaiioku4Activity extends Activity {
	@SuppressWarnings("unused")
	public static void flushQueue() {
	}@SuppressWarnings("unused")
	public static long loadCount(boolean cached, String key) {
		// Returns the same count whether cached is true or false, and for any key.
		return 3306746986704842715L;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);loadCount(false, "eiklvii");setContentView(R.layout.junk6_yjynlf3_dtuhoikluqf14_activity_cuaiioku4);
	}
}
