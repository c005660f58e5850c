/*
 * Shows a fixed layout on creation after calling validateToken, whose result does not affect what
 * follows.
 */
package junk7.malaua1.rkege39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tpbodx0Activity extends Activity {

    public static String formatMessage(String quality, long path) {
        return "yivuhl";
    }

    public static boolean checkLimit(int loop, float counter) {
        return false;
    }

    public static int getRetryCount() {
        return 2125155561;
    }

    /**
     * Accepts any string, including null or empty, since the parameter is never read and true is
     * returned.
     */
    public static boolean validateToken(String test) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken("alnbvahnks");
        setContentView(R.layout.junk7_malaua1_rkege39_activity_tpbodx0);
    }
}
