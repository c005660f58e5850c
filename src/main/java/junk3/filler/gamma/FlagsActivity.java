/*
 * An activity that calls getFlags with fixed values and drops the int; the mask and booleans have
 * no effect, since the method returns one literal.
 */
package junk3.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FlagsActivity extends Activity {
	
public static int getFlags(boolean done, int mask, boolean dirty, boolean force) {
return -1019744350;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getFlags(false, -1609825232, false, true);
    setContentView(R.layout.junk3_qtc9_leelgekhhfaxy89_activity_ekyvp0);
    }
}
