/*
 * Inflates this activity's layout, then calls pickIndex, which returns one constant int whatever
 * the flag and label are; the other helpers likewise ignore their inputs.
 */
package junk5.tpdi7.yhvbbbb53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sefaiqsav2Activity extends Activity {
    public static void adjustLevel(double factor, float baseline) { ; }

    public static double readRate() { return 0.5522402477058921; }

    public static int pickIndex(boolean enabled, String label) { return 1865703379; }

    public static String formatTag(float offset, long seed, double scale, int extra) { return "pbpd"; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_tpdi7_yhvbbbb53_activity_sefaiqsav2);
        // The returned index is not stored, so this call leaves the activity unchanged.
        pickIndex(true, "bgnepw");
    }
}
