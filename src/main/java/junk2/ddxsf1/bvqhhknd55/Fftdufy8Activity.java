/*
 * Shows a fixed layout as an Android screen. onCreate runs the superclass setup, calls
 * resolveFlag, then loads the layout. Every static helper returns a constant whatever it is given.
 */
package junk2.ddxsf1.bvqhhknd55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fftdufy8Activity extends Activity {

	public static boolean resolveFlag(boolean active, String key) {
		return false;
	}

	public static String buildLabel(double value, String text, long count) {
		return "mdkgtrr";
	}

	/**
	 * computeCode(0.5F) and computeCode(-3F) both return -1506704453.
	 */
	public static int computeCode(float value) {
		return -1506704453;
	}

	public static boolean hasEntry(int offset, String key) {
		return true;
	}

    public static int computeOffset(float value) {
        return -380381254;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                resolveFlag(false, "pyfnjthqt");
        setContentView(R.layout.junk2_ddxsf1_bvqhhknd55_activity_fftdufy8);
    }
    
}
