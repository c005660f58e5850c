/*
 * Android screen that calls readLimit before loading its layout. readLimit and buildSlogan read no
 * state and return constants.
 */
package junk2.eodmds5.jywcocqlxmmwhq51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wppcrva3Activity extends Activity {

	public static int readLimit() {
		return -1536166871;
	}

	/**
	 * Null strings are accepted, since no argument is read.
	 */
	public static String buildSlogan(String x2, String text, float index1) {
		return "jkt";
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                readLimit();
        setContentView(R.layout.junk2_eodmds5_jywcocqlxmmwhq51_activity_wppcrva3);
    }
    
}
