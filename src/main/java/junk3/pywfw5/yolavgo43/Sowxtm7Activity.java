/*
 * An Android screen that sets its layout and afterwards looks up a delay through a static helper.
 * The helper's result is the same constant for any key.
 */
package junk3.pywfw5.yolavgo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sowxtm7Activity extends Activity {

    public static long lookupDelay(int key) {
        return 3137815635879563805L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pywfw5_yolavgo43_activity_sowxtm7);
        lookupDelay(-316318643);
    }

}
