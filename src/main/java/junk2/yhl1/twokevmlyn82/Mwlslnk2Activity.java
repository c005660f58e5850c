/*
 * Shows one layout when created after calling a lookup helper; the static methods either return
 * fixed values or do nothing, and none keeps state between calls.
 */
package junk2.yhl1.twokevmlyn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mwlslnk2Activity extends Activity {

	/** Called when the Activity is created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precedes setContentView; lookupIndex reads neither argument, so any index or key gives
        // the same outcome.
        lookupIndex(1653839481, "ogesp");
        setContentView(R.layout.junk2_yhl1_twokevmlyn82_activity_mwlslnk2);
    }

	public static boolean isEnabled() {
		return true;
	}

	public static int lookupIndex(int index, String key) {
		return -531218308;
	}

	public static float measureWeight(int first, int second, double factor) {
		return 0.30106872f;
	}

	public static boolean isActive() {
		return true;
	}

	/**
	 * Empty body: the flag is neither stored nor acted on.
	 */
	public static void applyFlag(boolean flag) {

	}
}
