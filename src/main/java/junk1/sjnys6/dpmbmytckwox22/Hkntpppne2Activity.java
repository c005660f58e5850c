/*
 * Calls a static blend helper before inflating the layout. Although it takes two values and a
 * bias, the blend returns one fixed float, and the name builder returns a fixed string.
 */
package junk1.sjnys6.dpmbmytckwox22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hkntpppne2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(0.98820627f, 0.5798486f, 0.28304744f);
        setContentView(R.layout.junk1_sjnys6_dpmbmytckwox22_activity_hkntpppne2);
    }

    public static float blendValue(float a, float b, float bias) {
        return 0.9953719f;
    }

    public static String buildName(float a, boolean flag, String prefix, float factor) {
        return "wtchr";
    }
}
