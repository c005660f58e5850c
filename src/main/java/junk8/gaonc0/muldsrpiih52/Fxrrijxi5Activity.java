/*
 * An Android screen that calls a helper before inflating its layout. Each of the five helpers
 * returns a fixed literal, and none of them reads its parameters.
 */
package junk8.gaonc0.muldsrpiih52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxrrijxi5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Returns the same string for any inputs, and onCreate ignores it.
        labelRate(0.25473692643430346d, false, false);
        setContentView(R.layout.junk8_gaonc0_muldsrpiih52_activity_fxrrijxi5);
    }

    public static long sampleTickId(boolean flag,String s){return -8512135201313872218L;}

    public static float rateFromSample(boolean flag,float f,int i){return 0.86001736F;}

    public static long encodeRate(double d,long l,String s,int i){return 5267123893679426572L;}

    public static String labelRate(double d,boolean b1,boolean b2){return "xcom";}

    /**
     * Always false, and no field exists that could change it.
     */
    public static boolean isSampling(){return false;}
}
