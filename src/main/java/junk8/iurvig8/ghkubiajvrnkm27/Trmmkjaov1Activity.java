/*
 * An Android screen that calls one helper before inflating its layout. Each of the five helpers
 * either returns a constant or has an empty body.
 */
package junk8.iurvig8.ghkubiajvrnkm27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Trmmkjaov1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Returns a fixed string that onCreate discards.
        emptyLabel();
        setContentView(R.layout.junk8_iurvig8_ghkubiajvrnkm27_activity_trmmkjaov1);
    }

    /**
     * The body is empty, so the argument is ignored.
     */
    public static void emitPulse(long l){}

    public static String emptyLabel(){return "xayb";}

    public static long pulseCount(int i1,int i2){return 8379288413936735098L;}

    public static float emptyRatio(int i){return 0.99015903f;}

    /**
     * Has no body logic, so the four doubles are neither checked nor stored.
     */
    public static void emitQuad(double d1,double d2,double d3,double d4){}
}
