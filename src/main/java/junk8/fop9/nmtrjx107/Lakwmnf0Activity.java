/*
 * An Android screen that calls one helper and then inflates its layout. Both helpers return fixed
 * literals.
 */
package junk8.fop9.nmtrjx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lakwmnf0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The flag and seed are ignored, and the returned double is discarded.
        ratioFromFlag(true, -4123257875681895597L);
        setContentView(R.layout.junk8_fop9_nmtrjx107_activity_lakwmnf0);
    }

    public static double ratioFromFlag(boolean flag,long seed){return 0.24808486031873334d;}

    public static float readScale(boolean flag){return 0.2784214f;}
}
