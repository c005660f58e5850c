/*
 * Displays a fixed layout on creation after calling isActive and discarding its constant true
 * result.
 */
package junk6.wtvjm4.ygnwbgxdjng102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Teuurg5Activity extends Activity {
	@SuppressWarnings("unused")
	public static boolean isActive() {
		return true;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
// isActive reads no state, so this call leaves the screen unchanged.
super.onCreate(savedInstanceState);isActive();setContentView(R.layout.junk6_wtvjm4_ygnwbgxdjng102_activity_teuurg5);
	}
}
