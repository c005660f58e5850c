/*
 * Sets a fixed layout, then passes a delta to an empty metadata helper, so creation changes no
 * other state.
 */
package junk6.tmqw3.afwqufqwtv119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ssjpdqskh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tmqw3_afwqufqwtv119_activity_ssjpdqskh5);
        adjustMetadata(0.18661490406881576);
    }

    public static String generateSummary(final long input1, final double input2) {
        return "lmmpmcc";
    }

    public static void adjustMetadata(final double delta) {

    }


    /**
     * Returns one long for every counter value, so different counters do not yield distinct
     * identifiers.
     */
    public static long deriveIdentifier(final int counter) {
        return -1896070163235051791L;
    }
}
