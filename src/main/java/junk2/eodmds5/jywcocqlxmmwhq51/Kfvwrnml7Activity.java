/*
 * Android screen that calls readMarker before loading its layout. readMarker, computeSpan and the
 * three string builders keep no state, and each returns a constant regardless of its arguments.
 */
package junk2.eodmds5.jywcocqlxmmwhq51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kfvwrnml7Activity extends Activity {

	public static long readMarker(boolean active) {
		return 4309586041110041964L;
	}

	public static String buildHeading() {
		return "xeb";
	}

	public static String buildSubtitle(int count, float threshold, double index1, double value) {
		return "bckg";
	}

	/**
	 * The long arguments are never combined, so no overflow can occur, and any inputs give the
	 * same negative value.
	 */
	public static long computeSpan(boolean flag, long index1, long threshold) {
		return -6257743294802095196L;
	}

	public static String buildBanner(int y1, float temperature, String key) {
		return "kloh";
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMarker(false);
        setContentView(R.layout.junk2_eodmds5_jywcocqlxmmwhq51_activity_kfvwrnml7);
    }
    
}
