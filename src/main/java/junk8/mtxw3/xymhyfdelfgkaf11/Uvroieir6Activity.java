/*
 * Activity that describes a range before inflating its layout; the description is dropped and does
 * not depend on the span.
 */
package junk8.mtxw3.xymhyfdelfgkaf11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uvroieir6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeRange(0.1410855F);
		setContentView(R.layout.junk8_mtxw3_xymhyfdelfgkaf11_activity_uvroieir6);
	}

	/**
	 * Same prefix for any label and code.
	 */
	public static String buildPrefix(String label, long code) {
		return "oxwtr";
	}

	public static String describeRange(float span) {
		return "aeyqplgaj";
	}
}
