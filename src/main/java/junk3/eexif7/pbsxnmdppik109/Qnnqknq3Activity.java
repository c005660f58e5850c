/*
 * Android screen whose onCreate calls checkRange once and then inflates its layout. The static
 * helpers return constants that do not depend on their inputs, and prepare does nothing.
 */
package junk3.eexif7.pbsxnmdppik109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnnqknq3Activity extends Activity {
    public static boolean checkRange(boolean strict, double limit) { return true; }
    public static int pickIndex(float seed) { return 1756740190; }
    public static float weightFor(int code, long stamp, float delta) { return 0.34179914f; }
    public static double scoreOf(String tag, long stamp, double ratio) { return 0.25994837106636093; }
    public static void prepare() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkRange returns true for any strict flag and limit, so its result carries no
        // information here.
        checkRange(true, 0.7543001404019525);

        setContentView(R.layout.junk3_eexif7_pbsxnmdppik109_activity_qnnqknq3);
    }
}
