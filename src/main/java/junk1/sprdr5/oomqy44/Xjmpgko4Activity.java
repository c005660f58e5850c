/*
 * Inflates the layout and then calls a static footer builder. Each static helper returns a
 * constant: a long for the interval, false for stability whatever the threshold, and a fixed
 * footer string.
 */
package junk1.sprdr5.oomqy44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xjmpgko4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sprdr5_oomqy44_activity_xjmpgko4);

        buildFooter(1651180722);
    }

    public static long computeInterval() {
        return -3850328200123364617L;
    }

    public static boolean isStable(boolean val, float threshold) {
        return false;
    }

    public static String buildFooter(int st) {
        return "srjsjlmk";
    }
}
