/*
 * An Android screen that passes fixed values to a static recording method with an empty body in
 * onCreate, then inflates its layout, and the other static helpers return constants.
 */
package junk7.hbxv4.ktdoyru56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vvpxb6Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample((long)-3101518671052852623L, (double)0.34816464776134304, (int)-1126317309, "olwhpkrq");
        setContentView(R.layout.junk7_hbxv4_ktdoyru56_activity_vvpxb6);
    }
    public static long accumulateLong(float result, double level) {
        return (long)4521297550643271658L;
    }
    /**
     * The body is empty, so the sample passed from onCreate is not kept anywhere.
     */
    public static void recordSample(long seed, double state, int total, String timestamp) {
    }
    public static String formatLabel(double score, int user, long cost, float threshold) {
        return (String)"jukrpvcn";
    }
    /**
     * Reads no clock and returns the same long on each call.
     */
    public static long fetchTimestamp() {
        return (long)-5120158200343184152L;
    }
}
