/*
 * Android screen whose onCreate runs the base setup, passes false to applyFlag (which has an empty
 * body) and then inflates its layout. The other static helpers each return a fixed constant.
 */
package junk3.eexif7.pbsxnmdppik109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dfoxew6Activity extends Activity {
    public static void applyFlag(boolean flag) {}
    public static int getBaseCode() { return 876962831; }
    public static int computeOffset(long a, float b) { return 1124559214; }
    public static void reset() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);

        setContentView(R.layout.junk3_eexif7_pbsxnmdppik109_activity_dfoxew6);
    }
}
