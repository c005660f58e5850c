/*
 * Activity that inflates its layout and then calls sumPair, dropping its result; sumPair returns
 * one fixed int and reads neither low nor high, and tagFor returns a fixed string.
 */
package junk2.myipx8.oaoaanut110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qmugfnx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_myipx8_oaoaanut110_activity_qmugfnx3);
        sumPair(-163635956,-84580987);
    }

    public static int sumPair(int low, int high) { return -1885819695; }
    public static String tagFor(String name, boolean valid, float ratio) { return "xphtxa"; }
}
