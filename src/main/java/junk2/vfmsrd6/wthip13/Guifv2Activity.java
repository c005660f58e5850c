/*
 * Displays a single screen; onCreate calls findToken once, then sets the layout.
 */
package junk2.vfmsrd6.wthip13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Guifv2Activity extends Activity {

    /**
     * Returns a fixed long whether or not strict is set; text is not read.
     */
    public static long findToken(String text, boolean strict) {
        return 8065827663857837513L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findToken("ipnfles", false);

        setContentView(R.layout.junk2_vfmsrd6_wthip13_activity_guifv2);
    }
}
