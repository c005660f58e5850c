/*
 * Android screen that calls readOffset, discards its constant float, then inflates its layout.
 */
package junk1.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stub0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk1_vck4_icnthkb103_activity_mvdxouc0);
    }

    /**
     * Takes no input and returns one fixed value.
     */
    public static float readOffset() {
        return 0.58899736F;
    }
}
