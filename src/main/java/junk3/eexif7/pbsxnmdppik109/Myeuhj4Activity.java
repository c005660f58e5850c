/*
 * Android screen whose onCreate only runs the base setup and inflates its layout. The five static
 * helpers take levels, weights, codes and names but return fixed numbers or strings without
 * reading any argument. Callers therefore get the same result for every input.
 */
package junk3.eexif7.pbsxnmdppik109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Myeuhj4Activity extends Activity {
    public static int mixLevels(float l1, float l2) { return 14056248; }
    public static String labelFor(float weight, boolean active, boolean fast) { return "rhogvynw"; }
    public static String tagOf(int index, int mode, double ratio, float weight) { return "ecslbme"; }
    public static long hashKey(int code, double ratio, String name) { return 4232149552156207727L; }
    public static long stampTime(float delay, int code) { return 4005621651431690731L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eexif7_pbsxnmdppik109_activity_myeuhj4);
    }
}
