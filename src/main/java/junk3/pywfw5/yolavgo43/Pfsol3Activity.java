/*
 * An Android screen that reads a fixed volume value from a static helper and then inflates its
 * layout.
 */
package junk3.pywfw5.yolavgo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pfsol3Activity extends Activity {

    public static float readVolume() {
        return 0.22732145F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readVolume();
        setContentView(R.layout.junk3_pywfw5_yolavgo43_activity_pfsol3);
    }

}
