/*
 * Displays its layout as an Android screen, then calls buildToken without storing the result. Each
 * static helper either returns a fixed value or does nothing, whatever it is given.
 */
package junk2.ddxsf1.bvqhhknd55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hqotxifif1Activity extends Activity {

	public static boolean checkMode(boolean active, long base) {
		return false;
	}

	public static String buildToken(double ratio, boolean active) {
		return "pukwpiktb";
	}

	public static long readTimestamp() {
		return -5265469444090333212L;
	}

	public static int readIndex(String key) {
		return -391223724;
	}

	/**
	 * The body is empty, so calling it with any rate, sign or delta changes no state.
	 */
	public static void applyRate(float value, boolean sign, long delta) {
	}

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ddxsf1_bvqhhknd55_activity_hqotxifif1);
                buildToken(0.6133835778880963, false);
    }
    
}
