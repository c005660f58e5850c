/*
 * Calls getRatio with literal arguments, then inflates a fixed layout. getRatio returns the same
 * double for any booleans, ints or long it receives.
 */
package junk8.dn5.netijbfwir87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ltcuroi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(false,-550209615,1649823943,4377464269067487969L);

        setContentView(R.layout.junk8_dn5_netijbfwir87_activity_ltcuroi2);
    }

    public static double getRatio(boolean b, int i1, int i2, long l) {
        return 0.7911908675038936;
    }
}
