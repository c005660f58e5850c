package junk0.bopgkf8.hxkdlgsmnvy0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Shows its own layout resource.
 */
public class Wiktrdb1Activity extends Activity {

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordEvent has an empty body, so its arguments have no effect and its place here is
        // free.
        recordEvent(false, true, 6090657567755948630L, 0.06438836131367964d);
        setContentView(R.layout.junk0_bopgkf8_hxkdlgsmnvy0_activity_wiktrdb1);
    }

    public static void recordEvent(boolean skip, boolean fallback, long salt, double fee) {
        // no-op
    }
}
