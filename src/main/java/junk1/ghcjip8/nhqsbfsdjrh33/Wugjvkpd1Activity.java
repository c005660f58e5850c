/*
 * Calls resolveCode with fixed arguments before setting this activity's layout. resolveCode
 * returns one int constant regardless of its inputs.
 */
package junk1.ghcjip8.nhqsbfsdjrh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wugjvkpd1Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(71690194, 1394689588, false, "icuodbgo");
        setContentView(R.layout.junk1_ghcjip8_nhqsbfsdjrh33_activity_wugjvkpd1);
    }

    /**
     * None of first, second, flag or txt is read, so a null txt causes no error.
     */
    public static int resolveCode(final int first, final int second, final boolean flag, final String txt) {
        return 581984452;
    }
}
