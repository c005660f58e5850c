/*
 * Inflates its layout, then calls getProgress, which returns a fixed fraction between 0 and 1 that
 * is discarded.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProgressActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wbwa2_hlxmkbfh94_activity_xkvsv6);
		getProgress();
	}

	public static double getProgress() {
		return 0.47842424176117493;
	}
}
