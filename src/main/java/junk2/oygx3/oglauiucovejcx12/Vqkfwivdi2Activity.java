/*
 * Shows one layout; onCreate calls isExpired with a fixed negative long before setContentView.
 */
package junk2.oygx3.oglauiucovejcx12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vqkfwivdi2Activity extends Activity {

    public static double ratio() {
        return 0.36070385391978355d;
    }
    /**
     * Returns false for any timestamp, so nothing is treated as expired; refreshView has an empty
     * body.
     */
    public static boolean isExpired(long j) {
        return false;
    }
    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-605206301239719064L);
        setContentView(R.layout.junk2_oygx3_oglauiucovejcx12_activity_vqkfwivdi2);
    }
}
