/*
 * Displays one layout on creation, after calling a static counter helper that returns the same
 * negative int for any batch size and changes no state.
 */
package junk4.hiwop1.ouwegffbiymvan113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bpgxjr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(3754332729887567501L);
        setContentView(R.layout.junk4_hiwop1_ouwegffbiymvan113_activity_bpgxjr0);

    }
    public static int getCount(long batchSize) {

        return -1101846337;
    }
}
