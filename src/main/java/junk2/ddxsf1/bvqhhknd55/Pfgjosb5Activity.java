/*
 * Android screen whose onCreate calls buildName before loading its layout. Every static helper
 * returns a constant regardless of input, except applyDelay, which does nothing.
 */
package junk2.ddxsf1.bvqhhknd55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pfgjosb5Activity extends Activity {

	public static void applyDelay(long threshold, float ratio, double temperature) {
	}

	public static String buildName(long count) {
		return "eygbqnent";
	}

	public static double computeMeasure(long base) {
		return 0.9344570868435584;
	}

	public static String buildCode(boolean sign, int count) {
		return "yktvavqiw";
	}

	public static int computeIndex(boolean high, double timestamp, int index2) {
		return -199584106;
	}

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // buildName ignores its count, so this call gives the same string as buildName(0L)
                // would, and the result is not kept.
                buildName(9093690900906060489L);
        setContentView(R.layout.junk2_ddxsf1_bvqhhknd55_activity_pfgjosb5);
    }
    
}
