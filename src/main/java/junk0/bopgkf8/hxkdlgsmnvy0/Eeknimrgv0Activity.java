/*
 * Displays one screen from its layout resource. onCreate inflates the layout and then calls
 * getTimestamp, and every static helper returns a constant or does nothing, with no shared state.
 */
package junk0.bopgkf8.hxkdlgsmnvy0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eeknimrgv0Activity extends Activity {

    public static void applyFlag(boolean enabled, String tag) {
        // no-op
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if super.onCreate is skipped, so it stays the first step.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bopgkf8_hxkdlgsmnvy0_activity_eeknimrgv0);
        getTimestamp();
    }

    public static String buildLabel(int id, long timeout) {
        return "cgqipin";
    }

    public static long getTimestamp() {
        return 1711530952274624052L;
    }
}
