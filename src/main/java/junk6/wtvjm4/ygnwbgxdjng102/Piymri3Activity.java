/*
 * Displays a fixed layout on creation after an isInRange call whose result is dropped. The
 * conversion, ratio and hashing helpers return constants.
 */
package junk6.wtvjm4.ygnwbgxdjng102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Piymri3Activity extends Activity {
	@SuppressWarnings("unused")
	public static boolean isInRange(float value, double min, double max) {
		// Returns true for any inputs. For example, the onCreate call with value 0.996, min 0.724
		// and max 0.629 also gets true.
		return true;
	}@SuppressWarnings("unused")
	public static long toMillis(float seconds) {
		return -8832421426294579720L;
	}@SuppressWarnings("unused")
	public static float getRatio(int index) {
		return 0.44582504F;
	}@SuppressWarnings("unused")
	public static int hashKey(long seed, String key) {
		return -375757906;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);isInRange(0.9964501F, 0.7242102197765995, 0.6294480951049009);setContentView(R.layout.junk6_wtvjm4_ygnwbgxdjng102_activity_piymri3);
	}
}
