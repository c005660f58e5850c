/*
 * An activity whose onCreate calls formatStamp once, drops the result, then sets its layout.
 * formatStamp returns "idyt" for any tick value.
 */
package junk7.ajj4.qpwexooxnsnl72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iewcgayls0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatStamp(-2713231392721388989L);
		 
		setContentView(R.layout.junk7_ajj4_qpwexooxnsnl72_activity_iewcgayls0);
	}

	public static String formatStamp(long tick) {
		return "idyt";
	}

}
