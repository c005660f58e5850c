/*
 * Displays a fixed layout on creation after calling getScale and discarding the constant it
 * returns.
 */
package junk6.wlqwx1.mdrql15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Povnbept3Activity extends Activity {
	@SuppressWarnings("unused")
	public static float getScale() {
		return 0.27033454F;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
// The order of these calls has no effect, because getScale reads nothing.
super.onCreate(savedInstanceState);getScale();setContentView(R.layout.junk6_wlqwx1_mdrql15_activity_povnbept3);
	}
}
