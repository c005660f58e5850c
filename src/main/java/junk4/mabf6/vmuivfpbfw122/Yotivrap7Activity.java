/*
 * Calls isOn, which returns false for any long and any two flags, then sets the one layout this
 * screen shows; no state is kept between calls.
 */
package junk4.mabf6.vmuivfpbfw122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yotivrap7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOn(6572250707541002950L, false, false);
        setContentView(R.layout.junk4_mabf6_vmuivfpbfw122_activity_yotivrap7);

    }
    public static boolean isOn(long factor, boolean d3, boolean attributes0) {

        return false;
    }
}
