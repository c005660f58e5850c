/*
 * On creation, passes a fixed tag to normalizeTag, drops the result, then inflates its layout.
 */
package junk3.yd2.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NormalizeTagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeTag("grhxayprn");
        setContentView(R.layout.junk3_yd2_nomtg63_activity_wnmbro3);
    }

    /**
     * Returns the same string for any tag, null included.
     */
    public static String normalizeTag(String tag) {
        return "ydx";
    }
}
