/*
 * Android screen that calls a static helper returning a constant, throws away the result, then
 * inflates its layout.
 */
package junk1.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dummy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeStamp never reads its argument, so this call changes nothing on the screen.
        computeStamp(false);
        setContentView(R.layout.junk1_ujnvwj0_aqftva32_activity_ykacihd0);
    }

    public static int computeIndex(int total, String limit, boolean delta) {
        return -549335070;
    }

    public static long computeStamp(boolean index) {
        return 1406406319897440542L;
    }
}
