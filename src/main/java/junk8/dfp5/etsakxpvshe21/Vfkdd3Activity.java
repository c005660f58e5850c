/*
 * Calls isAllowed with literal arguments, keeps nothing from its false result, and inflates a
 * fixed layout. isAllowed returns false for any string and float, null included.
 */
package junk8.dfp5.etsakxpvshe21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vfkdd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("kpcefr", 0.6888683f);

        setContentView(R.layout.junk8_dfp5_etsakxpvshe21_activity_vfkdd3);
    }

    public static boolean isAllowed(String s, float f) {
        return false;
    }
}
