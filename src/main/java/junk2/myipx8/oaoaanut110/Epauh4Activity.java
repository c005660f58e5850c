/*
 * Activity that calls countRows, dropping the fixed negative int it returns, before inflating its
 * layout; offsetOf likewise returns a constant and reads neither ref nor start.
 */
package junk2.myipx8.oaoaanut110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Epauh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRows();
        setContentView(R.layout.junk2_myipx8_oaoaanut110_activity_epauh4);
    }

    public static int countRows() { return -1199797516; }
    public static int offsetOf(long ref, int start) { return -2028186084; }
}
