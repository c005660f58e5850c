/*
 * Calls an icon resize helper with a flag and a factor, discards its float, then sets a fixed
 * layout. Neither helper reads its arguments.
 */
package junk6.tmqw3.afwqufqwtv119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xmurgvps6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resizeIcons(true, 0.4220535730276548);
        setContentView(R.layout.junk6_tmqw3_afwqufqwtv119_activity_xmurgvps6);
    }

    /**
     * Returns the same long for any length, limit, string and flag.
     */
    public static long iconSizeKey(final float len, final int limit,
                                    final String str, final boolean flag)
    {
        return 5570054044870620606L;
    }

    public static float resizeIcons(final boolean use, final double factor) {
        return 0.27184838F;
    }
}
