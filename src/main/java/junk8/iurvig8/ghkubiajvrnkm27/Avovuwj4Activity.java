/*
 * An Android screen that inflates its layout and then calls one helper. Each of the three helpers
 * returns a constant or does nothing.
 */
package junk8.iurvig8.ghkubiajvrnkm27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Avovuwj4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_iurvig8_ghkubiajvrnkm27_activity_avovuwj4);
        // The returned count is a fixed negative int and is discarded.
        countHeld();
    }

    public static int countHeld(){return -752479620;}

    /**
     * The body is empty, so both longs are ignored.
     */
    public static void recordPair(long l1,long l2){}

    public static boolean isHeldEqual(String s1,String s2){return true;}
}
