/*
 * On creation, calls tagName, drops its string, then inflates the layout; the helpers share no
 * fields, so they can be called in any order.
 */
package junk3.yd2.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagNameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagName();
        setContentView(R.layout.junk3_yd2_nomtg63_activity_vodnuhs5);
    }

    /**
     * Neither prefix nor tag is read, so null arguments are accepted.
     */
    public static String buildPath(String prefix, String tag, long seed) {
        return "dajjnsk";
    }

    public static void flushBuffer() {
    }

    public static String describeRange(double value) {
        return "ulmygixl";
    }

    public static long stampWindow(float value, float fallback, long timestamp, float weight) {
        return -8022605900313594751L;
    }

    public static String tagName() {
        return "pcw";
    }
}
