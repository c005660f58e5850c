/*
 * Displays a fixed layout on creation after calling getLabel and ignoring the string it returns.
 */
package junk6.wtvjm4.ygnwbgxdjng102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lpmht2Activity extends Activity {
	@SuppressWarnings("unused")
	public static String getLabel() {
		return "ykhhpfm";
	}@SuppressWarnings("unused")
	public static String getSuffix(int index) {
		// Any index, negative ones included, gives this same suffix.
		return "xqu";
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);getLabel();setContentView(R.layout.junk6_wtvjm4_ygnwbgxdjng102_activity_lpmht2);
	}
}
