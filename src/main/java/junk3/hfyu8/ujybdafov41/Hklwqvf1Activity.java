/*
 * Android screen whose onCreate calls matchPair before inflating its layout. matchPair always
 * yields false, gateFlag always yields true and sampleTick returns one fixed long; none of them
 * depends on its arguments.
 */
package junk3.hfyu8.ujybdafov41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hklwqvf1Activity extends Activity {
    public static boolean matchPair(long seed, String a, String b) { return false; }
    public static long sampleTick(boolean a) { return 2960326265932344274L; }
    public static boolean gateFlag(boolean active, float limit, double ratio) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPair(6992554825628274484L, "ndguvbq", "fplvjpeas");

        setContentView(R.layout.junk3_hfyu8_ujybdafov41_activity_hklwqvf1);
    }
}
