/*
 * Sets one layout when created and then calls isEnabled; the static helpers here share no state,
 * each returning a fixed value regardless of its arguments, and logEvent does nothing.
 */
package junk4.hiwop1.ouwegffbiymvan113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rntvabhpd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hiwop1_ouwegffbiymvan113_activity_rntvabhpd1);
        // Runs after the layout is set; isEnabled returns false for every input, so the order of
        // the two steps makes no visible difference.
        isEnabled("codcfyn", 0.9824082F, true, -916727693);
    }
    public static long getTimestamp(boolean timeout, long depth, int errorMsg) {

        return 6727344106027874721L;
    }
    public static int getLimit(long code, float errorCode) {

        return -2050486349;
    }
    /**
     * Has an empty body, so any annotation code and string, null included, leave everything as it
     * was.
     */
    public static void logEvent(int annotation, String pool9) {

    }
    public static boolean isEnabled(String configHandler, float content, boolean languageCode, int parameters) {

        return false;
    }
    public static int getPriority(String criteria) {

        return 932044298;
    }
}
