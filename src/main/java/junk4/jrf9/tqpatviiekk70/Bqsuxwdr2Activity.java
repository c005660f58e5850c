/*
 * Displays one layout on creation, then calls getSize, which returns a constant int for any key
 * and scale; getSeed likewise returns a fixed long for any gamma, and neither keeps state.
 */
package junk4.jrf9.tqpatviiekk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bqsuxwdr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jrf9_tqpatviiekk70_activity_bqsuxwdr2);
        getSize("dgwamggd", 3730085131965082253L);

    }
    public static long getSeed(double gamma) {

        return 8196990482874666787L;
    }
    public static int getSize(String bids, long scale) {

        return 216344558;
    }
}
