/*
 * Reads a constant threshold and drops it, then sets the activity's fixed layout.
 */
package junk9.ib9.lluxevxqinbxsq117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Icqxgfm0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk9_ib9_lluxevxqinbxsq117_activity_icqxgfm0);
    }

    /**
     * Nothing is stored or computed, so every call returns the same float.
     */
    public static float readThreshold() {
        return 0.57849807f;
    }
}
