/*
 * Shows one screen from its layout. onCreate calls getDuration before inflating the layout. The
 * static helpers share no state and read none of their parameters, so isExpired is true and
 * getLevel returns one int for every input.
 */
package junk0.bopgkf8.hxkdlgsmnvy0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xodvecojq6Activity extends Activity {

    public static long getDuration() {
        return 2013364510493247151L;
    }

    public static double getFactor(long cost) {
        return 0.501927291283826d;
    }

    public static boolean isExpired(long nonce) {
        return true;
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk0_bopgkf8_hxkdlgsmnvy0_activity_xodvecojq6);
    }

    public static float getOpacity() {
        return 0.9082825f;
    }

    /**
     * Both values of enabled yield 802413344.
     */
    public static int getLevel(boolean enabled) {
        return 802413344;
    }
}
