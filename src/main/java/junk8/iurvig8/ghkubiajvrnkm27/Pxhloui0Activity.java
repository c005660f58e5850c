/*
 * An Android screen that calls a single helper and then sets its layout.
 */
package junk8.iurvig8.ghkubiajvrnkm27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pxhloui0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        measureWeight(-2920623517559659034L, 0.38730962480125564d, "vknni");
        setContentView(R.layout.junk8_iurvig8_ghkubiajvrnkm27_activity_pxhloui0);
    }

    /**
     * Returns a fixed float. The long, the double and the string, even if null, are never read.
     */
    public static float measureWeight(long l,double d,String s){return 0.38093042F;}
}
