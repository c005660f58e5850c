/*
 * An Activity that calls describeScale, discards the string it returns and then inflates its
 * layout.
 */
package junk6.lbwx2.ncmaqgmsogbeck66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vqhhq3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeScale(0.4092614f);
		setContentView(R.layout.junk6_lbwx2_ncmaqgmsogbeck66_activity_vqhhq3);
	}

	/**
	 * ratio is not read, so every call returns the same string.
	 */
	public static String describeScale(float ratio) {
		return "ruryulqu";
	}
}
