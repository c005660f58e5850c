/*
 * Screen that inflates its layout and then calls checkToken, which returns false for every flag
 * and count.
 */
package junk8.rh4.fgilgqj4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vbfsgnj2Activity extends Activity {
	public static boolean checkToken(String flag, int count) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rh4_fgilgqj4_activity_vbfsgnj2);
		checkToken("uudecy", 1740419475);
	}
}
