/*
 * An Android screen that reads one constant ratio and then inflates its layout.
 */
package junk8.gaonc0.muldsrpiih52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgwwbduw3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned double is dropped, so this call does not affect the screen.
        readProbeRatio();
        setContentView(R.layout.junk8_gaonc0_muldsrpiih52_activity_mgwwbduw3);
    }

    public static double readProbeRatio(){return 0.8321072017609781d;}
}
