/*
 * Displays a single screen; onCreate calls logEvent once, then sets the layout.
 */
package junk2.vfmsrd6.wthip13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Npwwrqsn5Activity extends Activity {

    /**
     * Empty body, so neither code nor message is recorded or printed.
     */
    public static void logEvent(int code, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(2085467378, "xhbsfser");

        setContentView(R.layout.junk2_vfmsrd6_wthip13_activity_npwwrqsn5);
    }
}
