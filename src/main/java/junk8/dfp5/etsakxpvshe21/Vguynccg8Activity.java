/*
 * Calls getLevel with literal arguments and then inflates a fixed layout. getLevel returns the
 * same int for every input and keeps no state between calls.
 */
package junk8.dfp5.etsakxpvshe21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vguynccg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLevel(true,8853141804265690521L,-6055241994381633661L,"xbcqjvcts");
        setContentView(R.layout.junk8_dfp5_etsakxpvshe21_activity_vguynccg8);
    }

    // Helpers
    public static int getLevel(boolean b, long l1, long l2, String s) { return -1623691710; }
}
