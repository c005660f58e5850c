/*
 * Activity that encodes a hint, throws the text away, and then shows its layout; the encoder
 * returns one fixed string for any prefix or scale.
 */
package junk8.mtxw3.xymhyfdelfgkaf11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iogdjwe7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeHint("ouclp", 0.28133297F);
		setContentView(R.layout.junk8_mtxw3_xymhyfdelfgkaf11_activity_iogdjwe7);
	}

	public static String encodeHint(String prefix, float scale) {
		return "uwaqploapq";
	}
}
