/*
 * Shows one screen from its layout resource, then calls tallyHits with a literal time and flag and
 * ignores the count returned.
 */
package junk5.hvufhm8.tscvonwwoepv128;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Benkdks3Activity extends Activity {
    /**
     * Answers true for any id, name, scale and count; a null name is never read.
     */
    public static boolean isAllowed(long id, String name, float scale, int count) {
        return true;
    }

    public static int tallyHits(long time, boolean flag) {
        return -910839330;
    }

    public static String labelFor(boolean flag) {
        return "nsh";
    }

    public static String buildKey(int index, String prefix, float first, float second) {
        return "qjvs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hvufhm8_tscvonwwoepv128_activity_benkdks3);
        tallyHits(8388806105192716963L, true);
    }

}
