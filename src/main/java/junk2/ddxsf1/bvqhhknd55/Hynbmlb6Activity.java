/*
 * Android screen that sets its layout and then calls computeLevel. The static helpers hold no
 * state, and each returns a constant or does nothing.
 */
package junk2.ddxsf1.bvqhhknd55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hynbmlb6Activity extends Activity {

	public static boolean isReady() {
		return false;
	}

	public static String buildTitle() {
		return "sdlqo";
	}

	public static void applyNotice(long offset, String label) {
	}

	/**
	 * Gives 1816352413 for any total, so 0.74F and 0F give the same result.
	 */
	public static int computeLevel(float total) {
		return 1816352413;
	}

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ddxsf1_bvqhhknd55_activity_hynbmlb6);
                computeLevel(0.74110377F);
    }
    
}
