/*
 * An Android screen that calls a static logging helper and then inflates its layout. The three
 * helpers hold no state.
 */
package junk3.pywfw5.yolavgo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vuaaadl6Activity extends Activity {

    public static boolean canMerge(long first, long second, boolean flag) {
        return true;
    }

    /**
     * The body is empty: the text and value go nowhere, and nothing is recorded.
     */
    public static void logEvent(String text, double value) {
    }

    public static boolean isValidSession(long time, String text, float factor, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("ach", 0.8212569631420952);
        setContentView(R.layout.junk3_pywfw5_yolavgo43_activity_vuaaadl6);
    }

}
