/*
 * Android screen that calls applyPadding and then loads its layout. Both static helpers have empty
 * bodies, so they change nothing.
 */
package junk2.eodmds5.jywcocqlxmmwhq51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ebqjeixkm5Activity extends Activity {

	public static void applyPadding(float start, float end, int offset) {
	}

	public static void applyBounds(double magnitude, double threshold) {
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // The negative offset passes through unchecked, since applyPadding reads none of
                // its arguments.
                applyPadding(0.15189564F, 0.6796394F, -1533683688);
        setContentView(R.layout.junk2_eodmds5_jywcocqlxmmwhq51_activity_ebqjeixkm5);
    }
    
}
