/*
 * Shows one screen from its layout. onCreate calls getToken before inflating the layout, and the
 * static helpers keep no state and return fixed values.
 */
package junk0.bopgkf8.hxkdlgsmnvy0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oncwx2Activity extends Activity {

    public static long computeSequence(double scale, String label, String checksum, long salt) {
        return 9084807029073416995L;
    }

    public static void applyOptions(boolean flag1, boolean flag2) {
        // no-op
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getToken returns a constant string and has no side effects, so moving this call does not
        // alter the screen.
        getToken();
        setContentView(R.layout.junk0_bopgkf8_hxkdlgsmnvy0_activity_oncwx2);
    }

    public static String getToken() {
        return "eeskskwe";
    }
}
