/*
 * Sets a fixed layout, then calls a counter initialiser and discards its false result. None of the
 * counter helpers holds a field, and resetCounters has an empty body.
 */
package junk6.tmqw3.afwqufqwtv119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bwblkljj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tmqw3_afwqufqwtv119_activity_bwblkljj3);
        initialiseCounters(-2062835366, "dgevc");
    }

    public static boolean initialiseCounters(final int roundLimit, final String key) {
        return false;
    }

    public static float counterRatio(final int roundLimit, final String key1, final String key2){return 0.85083884F;}

    public static long counterAnchor(final float set, final long anchor){return -6050500798146909308L;}

    /**
     * Returns true for every attempt count and seed text, including null text.
     */
    public static boolean isAccepted(final long attemptCount, final String seedText) {
        return true;
    }

    public static void resetCounters(){}
}
