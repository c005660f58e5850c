/*
 * An Android screen that calls a helper before setting its layout. Its helpers return constants or
 * do nothing.
 */
package junk8.gaonc0.muldsrpiih52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sheuv4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Returns a fixed long whatever float and flag are passed. The value is discarded.
        pulseStamp(0.9525722F, false);
        setContentView(R.layout.junk8_gaonc0_muldsrpiih52_activity_sheuv4);
    }

    public static long pulseStamp(float f,boolean flag){return 4706694686084472772L;}

    public static double elapsedRatio(long l1,long l2,boolean flag){return 0.3708991371359647d;}

    /**
     * The body is empty, so both arguments are ignored.
     */
    public static void resetTimer(float f,int i){}
}
