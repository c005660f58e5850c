/*
 * An Android screen that only inflates its layout when it is created. Its five static helpers
 * ignore their arguments and each return one fixed literal, so every call gives the same value.
 */
package junk8.fop9.nmtrjx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bcuyolykf4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_fop9_nmtrjx107_activity_bcuyolykf4);
    }

    public static float sampleFloat(){return 0.44994038f;}

    /**
     * Returns true for every input, NaN arguments included, because no parameter is read.
     */
    public static boolean checkFlag(float v,double d,float w){return true;}

    public static double computeRatio(String s,boolean b1,boolean b2,int i){return 0.5023628373586865d;}

    public static float sampleSmallFloat(){return 0.0010195374f;}

    public static long hashLongValue(String s,float f,double d){return 3278130648210358823L;}
}
