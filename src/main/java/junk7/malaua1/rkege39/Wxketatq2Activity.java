/*
 * Displays a fixed layout; onCreate calls refreshContent first, which does nothing, and at that
 * point no layout has been inflated yet.
 */
package junk7.malaua1.rkege39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wxketatq2Activity extends Activity {

    /**
     * Returns the same string for every suffix, value and comma flag.
     */
    public static String buildTitle(String suffix, float value, boolean comma) {
        return "sngsiahxct";
    }

    public static void refreshContent() {
    }

    public static double getVersionScore() {
        return 0.36483274406538235;
    }

    public static String getVersionName() {
        return "fbjtke";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshContent();
        setContentView(R.layout.junk7_malaua1_rkege39_activity_wxketatq2);
    }
}
