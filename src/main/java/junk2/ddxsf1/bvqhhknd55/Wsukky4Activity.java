/*
 * Android screen that sets its layout and then calls computeSpeed. The static helpers hold no
 * state, and buildHeader and buildFooter return different fixed strings.
 */
package junk2.ddxsf1.bvqhhknd55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wsukky4Activity extends Activity {

	public static boolean isEnabled(boolean active, float index1, float timestamp, int timestamp2) {
		return true;
	}

	/**
	 * Returns 0.35714972F for any start, end and g2, including the values passed from onCreate.
	 */
	public static float computeSpeed(int start, long end, float g2) {
		return 0.35714972F;
	}

	public static String buildHeader() {
		return "ticodgl";
	}

	public static String buildFooter() {
		return "rngtslh";
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ddxsf1_bvqhhknd55_activity_wsukky4);
                computeSpeed(1340830367, 8014479071734911284L, 0.21311057F);
    }
    
}
