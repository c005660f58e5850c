/*
 * Displays a fixed layout on creation after a measureSpan call whose result is dropped. The header
 * and footer getters return fixed strings.
 */
package junk6.yjynlf3.dtuhoikluqf14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqofbpxc8Activity extends Activity {
	@SuppressWarnings("unused")
	public static String getHeader() {
		return "kbfvwlt";
	}@SuppressWarnings("unused")
	public static String getFooter() {
		return "yjbsknuo";
	}@SuppressWarnings("unused")
	public static double measureSpan(float width, long start, String label) {
		// Width, start and label do not change this value.
		return 0.0004301286767054435;
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);measureSpan(0.5037752F, 6686761828207730942L, "kfgvsi");setContentView(R.layout.junk6_yjynlf3_dtuhoikluqf14_activity_fqofbpxc8);
	}
}
