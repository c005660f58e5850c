/*
 * Calls a no-argument scale helper and discards its float before setting a fixed layout. The other
 * helpers also return literals and take no input.
 */
package junk6.rqqv4.udvgvkilvtt127;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jpgknjek0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetScale();
        setContentView(R.layout.junk6_rqqv4_udvgvkilvtt127_activity_jpgknjek0);
    }

    /**
     * A constant int; nothing is computed.
     */
    public static int calculateOffset() {
        return 1470790488;
    }

    public static float offsetRatio() {
        return 0.52489203F;
    }

    public static double offsetWeight() {
        return 0.7826799211610251;
    }

    public static float offsetScale() {
        return 0.17943293F;
    }
}
