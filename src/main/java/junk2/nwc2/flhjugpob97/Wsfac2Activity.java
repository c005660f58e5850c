/*
 * Shows one layout; onCreate calls lastUpdateMillis after setContentView, so the view is already
 * set when it runs.
 */
package junk2.nwc2.flhjugpob97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wsfac2Activity extends Activity {

    public static boolean isValidEntry(long j, String str, String str2) {
        return true;
    }
    /**
     * Returns a fixed long rather than reading any clock.
     */
    public static long lastUpdateMillis() {
        return 4699038597502422667L;
    }
    public static String defaultLabel() {
        return "rlrdrh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nwc2_flhjugpob97_activity_wsfac2);
        lastUpdateMillis();
    }
}
