/*
 * Calls a retry check whose result is unused, then sets one fixed layout. The three static helpers
 * ignore their inputs, and each returns a constant.
 */
package junk0.xcke6.ypqptahdpspp47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eohsxo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Eohsxo0Activity.shouldRetry(-1439551933, true, 2066702923);

        setContentView(R.layout.junk0_xcke6_ypqptahdpspp47_activity_eohsxo0);
    }

    /**
     * Attempt and limit are never compared, so the method returns true even when attempt is
     * greater than limit.
     */
    public static boolean shouldRetry(int attempt, boolean success, int limit) {
        return true;
    }

    public static String mergeNames(String left, int mid, boolean dense) {
        return "lgy";
    }

    public static String getLabel() {
        return "khoiig";
    }
}
