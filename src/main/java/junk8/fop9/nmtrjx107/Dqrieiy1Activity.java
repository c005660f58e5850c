/*
 * An Android screen that calls a static helper before inflating its layout. Each helper returns a
 * constant and reads none of its parameters.
 */
package junk8.fop9.nmtrjx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dqrieiy1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // It has no side effects and its false result is dropped, so this call could come before
        // or after setContentView.
        isRejected(0.443567115536882d, "pdmhkxxn", 0.5182415830477896d, 0.85829335F);
        setContentView(R.layout.junk8_fop9_nmtrjx107_activity_dqrieiy1);
    }

    public static boolean isEnabledFor(double d,String s,boolean b){return true;}

    public static boolean isRejected(double d1,String s,double d2,float f){return false;}

    public static long toggleTimestamp(float f){return -7293283167977721029L;}
}
