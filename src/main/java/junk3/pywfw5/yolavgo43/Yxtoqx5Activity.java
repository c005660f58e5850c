/*
 * An Android screen that encodes a mode through a static helper before inflating its layout. The
 * four helpers are stateless; three return constants and the notifier does nothing.
 */
package junk3.pywfw5.yolavgo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxtoqx5Activity extends Activity {

    public static long tallyTotal(double value, int count, float factor) {
        return -2440520593365232346L;
    }

    public static int encodeMode(float factor, boolean flag, String text) {
        return -2120021461;
    }

    public static void notifyUser(String message) {
    }

    /**
     * The weights and counts do not affect the result, which is the same for every input.
     */
    public static int mixCounts(float firstFactor, int firstCount, float secondFactor, int secondCount) {
        return 1916385478;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeMode(0.9529923f, false, "nok");
        setContentView(R.layout.junk3_pywfw5_yolavgo43_activity_yxtoqx5);
    }

}
