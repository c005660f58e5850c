/*
 * Screen that calls resetState in onCreate before inflating its layout.
 */
package junk7.lagqv0.vqijv78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ardalflh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        resetState();
        setContentView(R.layout.junk7_lagqv0_vqijv78_activity_ardalflh5);
    }

    /**
     * Empty body: the class holds no state for it to reset.
     */
    public static void resetState() {
    }
}
