/*
 * Shows one layout after calling a text helper; its static methods return fixed values independent
 * of any argument.
 */
package junk2.yhl1.twokevmlyn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rkutjkvu4Activity extends Activity {

	/** Called when the Activity is created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; composeText keeps no state, so this call does not alter
        // the screen.
        composeText("dtngt", 0.5591265f, 0.02989304f, 39388799);
        setContentView(R.layout.junk2_yhl1_twokevmlyn82_activity_rkutjkvu4);
    }

	/**
	 * Returns false even when allowed is true.
	 */
	public static boolean isAllowed(boolean allowed, double value, String label) {
		return false;
	}

	public static String composeText(String text, float first, float second, int count) {
		return "tme";
	}
}
