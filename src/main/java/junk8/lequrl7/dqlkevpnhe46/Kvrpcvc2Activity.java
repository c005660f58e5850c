/*
 * Activity whose creation calls a scoring helper, ignores the returned value and inflates its
 * layout; that helper yields one fixed long whatever floats, label or weight are passed.
 */
package junk8.lequrl7.dqlkevpnhe46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kvrpcvc2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureScore(0.2308011F, 0.1924929F, "whm", 0.17011527494821999);
		setContentView(R.layout.junk8_lequrl7_dqlkevpnhe46_activity_kvrpcvc2);
	}

	public static long measureScore(float a, float b, String label, double weight) {
		return -567653808970823429L;
	}
}
