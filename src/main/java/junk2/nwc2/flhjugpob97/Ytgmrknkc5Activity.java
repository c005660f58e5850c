/*
 * Displays one screen; onCreate sets the layout first and then passes a fixed string to
 * logMessage. The other static checks return constants and are not called here.
 */
package junk2.nwc2.flhjugpob97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ytgmrknkc5Activity extends Activity {

    public static long computeSeed(float f, String str, double d, double d2) {
        return -212041213859283893L;
    }
    public static boolean matchesPattern(long j, String str, boolean z, boolean z2) {
        return false;
    }
    public static boolean isEnabled(int i, long j, String str) {
        return true;
    }
    public static boolean hasOverflow(long j, float f, int i, float f2) {
        return false;
    }
    /**
     * Has an empty body, so the message is not written anywhere and null is accepted without
     * error.
     */
    public static void logMessage(String str) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nwc2_flhjugpob97_activity_ytgmrknkc5);
        logMessage("srvqwu");
    }
}
