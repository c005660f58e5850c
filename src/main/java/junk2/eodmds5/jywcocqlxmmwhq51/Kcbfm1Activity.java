/*
 * Android screen that loads its layout and then calls buildTag, whose fixed string is not stored.
 * computeCurve returns a constant for any timestamp.
 */
package junk2.eodmds5.jywcocqlxmmwhq51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kcbfm1Activity extends Activity {

	public static double computeCurve(double timestamp) {
		return 0.8991167617167078;
	}

    public static String buildTag() {
        return "iiucjw";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eodmds5_jywcocqlxmmwhq51_activity_kcbfm1);
                buildTag();
    }
    
}
