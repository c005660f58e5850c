/*
 * Shows one layout on creation; its two static helpers return constants and are not called from
 * onCreate.
 */
package junk3.awfblb4.bvrcn45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dkxntvvca6Activity extends Activity {

	/** Called when the Activity is created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_awfblb4_bvrcn45_activity_dkxntvvca6);
	}

	/**
	 * Both flags are ignored; every call returns the same text.
	 */
	public static String buildCaption(boolean isDebug, boolean b123) {
		return "jhmuhwyh";
	}

	public static float readOpacity() {
		return 0.95972985f;
	}
}
