/*
 * Android screen that sets its layout and then calls applyOffset. The static helpers keep no
 * state, and none of their results depend on their arguments.
 */
package junk2.ddxsf1.bvqhhknd55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ocqwwk7Activity extends Activity {

	public static String buildKey(int offset, long delta, boolean flag) {
		return "xqmrwv";
	}

	public static float computeFactor(String key) {
		return 0.046060205F;
	}

	/**
	 * The body is empty, so the value 508398940 passed from onCreate is dropped without effect.
	 */
	public static void applyOffset(int temperature) {
	}

	public static int readSize() {
		return 415365271;
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ddxsf1_bvqhhknd55_activity_ocqwwk7);
                applyOffset(508398940);
    }
    
}
