/*
 * Shows one screen from its layout resource, then calls hasUpdates and ignores the true it
 * returns.
 */
package junk5.hvufhm8.tscvonwwoepv128;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ujdiujwd4Activity extends Activity {
    /**
     * Empty body; the class holds no buffer, so any size, even a negative one, is accepted.
     */
    public static void clearBuffer(int size) {
    }

    public static String formatStamp(long time) {
        return "swkrkmbgc";
    }

    public static boolean hasUpdates() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hvufhm8_tscvonwwoepv128_activity_ujdiujwd4);
        hasUpdates();
    }

}
