/*
 * Shows one layout after calling resolveCode with a tag, index and strict flag; resolveCode
 * returns the same negative int for all inputs, and onCreate discards it.
 */
package junk9.kmomcu2.yohlhxwmxa73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ldxog5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("mghkavto", 1076138943, true);
        setContentView(R.layout.junk9_kmomcu2_yohlhxwmxa73_activity_ldxog5);
    }

    public static int resolveCode(String tag, int index, boolean strict) {
        return -2117856262;
    }
}
