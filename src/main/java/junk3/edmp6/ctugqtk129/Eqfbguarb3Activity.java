/*
 * Activity that sets a fixed layout and then calls one static check that returns true for every
 * count.
 */
package junk3.edmp6.ctugqtk129;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqfbguarb3Activity extends Activity {
    public static boolean isPrimed(int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_edmp6_ctugqtk129_activity_eqfbguarb3);
        // A negative count is accepted because the argument is never read.
        isPrimed(-1220124004);
    }
}
