/*
 * An Android screen that calls a static averaging helper with fixed arguments in onCreate and then
 * inflates its layout, where every static helper returns a literal without reading its parameters.
 */
package junk7.hbxv4.ktdoyru56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htlbfm2Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageValue("oect", "fuwmlximyx", (long)-3162573234026440453L, (boolean)false);
        setContentView(R.layout.junk7_hbxv4_ktdoyru56_activity_htlbfm2);
    }
    public static String defaultLabel() {
        return (String)"pbj";
    }
    public static long generateSeed(float code, boolean total, boolean user) {
        return (long)1125606505713709191L;
    }
    public static String joinText(String code, String score) {
        return (String)"vvxlant";
    }
    /**
     * Computes no average, since the same double comes back for any name, tag, timestamp or label,
     * and null strings are never dereferenced.
     */
    public static double averageValue(String name, String tag, long timestamp, boolean label) {
        return (double)0.9670096852188608;
    }
    /**
     * Does not parse count, so null or non-numeric text still returns the same long.
     */
    public static long parseLong(String count) {
        return (long)-8649591958805855519L;
    }
}
