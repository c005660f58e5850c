/*
 * Activity that resolves an alias before setting its layout; the resolver returns one fixed
 * string, so key, seed and fallback make no difference.
 */
package junk8.mtxw3.xymhyfdelfgkaf11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cqffgjx2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveAlias("lvk", -4136765480023419419L, "jylrkhfnw");
		setContentView(R.layout.junk8_mtxw3_xymhyfdelfgkaf11_activity_cqffgjx2);
	}

	public static String resolveAlias(String key, long seed, String fallback) {
		return "crr";
	}
}
