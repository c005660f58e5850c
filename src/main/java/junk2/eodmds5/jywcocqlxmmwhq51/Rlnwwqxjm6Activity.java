/*
 * Android screen that calls isSatisfied before loading its layout. isSatisfied always returns
 * true, and the other static helpers return fixed numbers whatever they are given.
 */
package junk2.eodmds5.jywcocqlxmmwhq51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rlnwwqxjm6Activity extends Activity {

	public static double computeLoad(long end) {
		return 0.7621851923865903;
	}

	/**
	 * The arguments are never divided or summed, so a zero count gives 0.5249134F just as any
	 * other count does.
	 */
	public static float computeShare(long base, int offset, long end, int count) {
		return 0.5249134F;
	}

	public static boolean isSatisfied(double value, boolean sign, boolean high) {
		return true;
	}

	public static int computeBucket(float temperature, double timestamp, float value) {
		return -1823100365;
	}

	public static float computeRate() {
		return 0.53457445F;
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                isSatisfied(0.7538640324373719, true, true);
        setContentView(R.layout.junk2_eodmds5_jywcocqlxmmwhq51_activity_rlnwwqxjm6);
    }
    
}
