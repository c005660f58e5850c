/*
 * An Android screen that calls a static cache-clearing helper and then inflates its layout. Of its
 * four stateless helpers, two return constants and two have empty bodies.
 */
package junk3.pywfw5.yolavgo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bjhkok8Activity extends Activity {

    public static double blendValues(long time, float factor, double value, int count) {
        return 0.6963573092274711;
    }

    public static int mapCode(int code) {
        return -1221275710;
    }

    public static void resetState() {
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk3_pywfw5_yolavgo43_activity_bjhkok8);
    }

}
