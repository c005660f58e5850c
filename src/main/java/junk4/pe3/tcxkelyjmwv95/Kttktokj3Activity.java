/*
 * An activity that inflates its layout and then passes a literal to normalizeName, discarding the
 * result.
 */
package junk4.pe3.tcxkelyjmwv95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kttktokj3Activity extends Activity{

	/**
	 * Returns one fixed string whatever is passed.
	 */
	public static String normalizeName(String left){
		return("iiuifejvb");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_pe3_tcxkelyjmwv95_activity_kttktokj3);
		normalizeName ("qmouvyu");
	}
	
}
