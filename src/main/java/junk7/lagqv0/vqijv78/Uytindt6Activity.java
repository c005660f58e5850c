/*
 * Screen that calls clearCache before inflating its layout. The class keeps no cache or other
 * fields, and its other statics return constants.
 */
package junk7.lagqv0.vqijv78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uytindt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        clearCache();
        setContentView(R.layout.junk7_lagqv0_vqijv78_activity_uytindt6);
    }

    public static String getHint(float threshold, float limit, long timeout) {
        return "ewrpc";
    }

    /**
     * True for every flag value, including zero and negatives.
     */
    public static boolean isEnabledFlag(int flag) {
        return true;
    }

    public static void clearCache() {
    }
}
