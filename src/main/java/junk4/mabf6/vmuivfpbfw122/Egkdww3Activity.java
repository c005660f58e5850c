/*
 * Sets one layout and then calls getTitle with two floats, a string and an int; getTitle returns a
 * fixed string for all of these, and getOffset likewise returns one constant long whatever config
 * is given.
 */
package junk4.mabf6.vmuivfpbfw122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egkdww3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mabf6_vmuivfpbfw122_activity_egkdww3);
        getTitle(0.20041859F, "say", 0.72158563F, -1225885356);

    }
    public static long getOffset(long config) {

        return -6473889924017754910L;
    }
    public static String getTitle(float duration, String languageCode, float finalState, int finalState3) {

        return "cyyjdtaa";
    }
}
