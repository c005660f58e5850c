/*
 * Screen that calls getMultiplier in onCreate, discarding the value, then inflates its layout. The
 * remaining statics return constants or do nothing, and none of them depends on another or on
 * instance state.
 */
package junk7.lagqv0.vqijv78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jbbperr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getMultiplier();
        setContentView(R.layout.junk7_lagqv0_vqijv78_activity_jbbperr7);
    }
    
    public static long getTimestamp() {
        return 6221325524392000631L;
    }

    /**
     * Same long for every tag, value and flag.
     */
    public static long getStamp(String tag, int value, boolean flag) {
        return 455580276797956215L;
    }

    public static boolean isValid(double threshold, int maxCount, long timeout) {
        return true;
    }

    public static double getMultiplier() {
        return 0.8364100613010417;
    }

    /**
     * Empty body; visible is not stored anywhere.
     */
    public static void setVisibleFlag(boolean visible) {
    }
}
