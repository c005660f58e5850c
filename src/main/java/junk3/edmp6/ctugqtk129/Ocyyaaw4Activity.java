/*
 * Activity that calls a static scale helper and then shows a fixed layout.
 */
package junk3.edmp6.ctugqtk129;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ocyyaaw4Activity extends Activity {
    /**
     * The count is not read, so every int gives the same float.
     */
    public static float sliceScale(int count) {
        return 0.59452295f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sliceScale(1212649410);

        setContentView(R.layout.junk3_edmp6_ctugqtk129_activity_ocyyaaw4);
    }
}
