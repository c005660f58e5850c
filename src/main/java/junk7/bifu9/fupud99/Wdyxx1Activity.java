/*
 * An activity that calls warmUp before loading its layout. warmUp returns at once, so creation
 * comes down to setting the content view.
 */
package junk7.bifu9.fupud99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wdyxx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		warmUp();
		 
		setContentView(R.layout.junk7_bifu9_fupud99_activity_wdyxx1);
	}

	public static void warmUp() {
		return;
	}

}
