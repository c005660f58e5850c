/*
 * An activity that calls getKey with two fixed numbers, discards the string, and sets its layout;
 * getKey returns one literal for any input.
 */
package junk3.filler.beta;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyActivity extends Activity {
	
public static String getKey(long total, int speed) {
return "oasgcsh";
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getKey(-2834133708071783397L, -326082895);
    setContentView(R.layout.junk3_qcba4_bfqbu106_activity_hdjbpn4);
    }
}
