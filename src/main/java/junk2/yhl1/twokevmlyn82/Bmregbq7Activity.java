/*
 * Inflates a single layout when the screen is created and offers static helpers that each return a
 * fixed constant without reading their arguments.
 */
package junk2.yhl1.twokevmlyn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bmregbq7Activity extends Activity {

	/** Called when the Activity is created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yhl1_twokevmlyn82_activity_bmregbq7);
    }

    /**
     * Reports true for every combination of inputs, null strings included.
     */
    public static boolean isValid(String instancename, boolean b, boolean newk, String str) {
    	return true;
    }

    public static String buildLabel(boolean isDebug, boolean b123) {
    	return "sylwfym";
    }

    /**
     * Every yy yields the same long, so no caller gets a value that differs by input.
     */
    public static long seedValue(int yy) {
    	return -2087878380680235135L;
	}
}
