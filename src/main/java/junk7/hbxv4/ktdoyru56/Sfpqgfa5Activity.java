/*
 * An Android screen that calls one static interpolation helper with fixed arguments in onCreate,
 * then sets its layout.
 */
package junk7.hbxv4.ktdoyru56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sfpqgfa5Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolateFloat((long)3651439283324970576L, (float)0.7433346, (long)2098379096605792962L);
        setContentView(R.layout.junk7_hbxv4_ktdoyru56_activity_sfpqgfa5);
    }
    /**
     * Performs no interpolation, because result, status and timestamp are ignored and one fixed
     * float is returned.
     */
    public static float interpolateFloat(long result, float status, long timestamp) {
        return (float)0.68598944;
    }
}
