/*
 * Android screen whose onCreate calls encodeSlot once and then inflates its layout. encodeSlot and
 * getRatio each return one fixed constant, whatever arguments are passed in.
 */
package junk3.eexif7.pbsxnmdppik109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tbrfcl2Activity extends Activity {
    public static long encodeSlot(long seed, float weight, boolean a, boolean b) { return -4121421844734520079L; }
    public static double getRatio() { return 0.5626134390477695; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeSlot(-412905694654590386L, 0.72990584f, true, false);

        setContentView(R.layout.junk3_eexif7_pbsxnmdppik109_activity_tbrfcl2);
    }
}
