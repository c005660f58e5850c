/*
 * Shows a fixed layout on creation; every static helper ignores its parameters and returns a
 * constant, so no result depends on input.
 */
package junk7.malaua1.rkege39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iwiwn5Activity extends Activity {

    public static int computeScore(String pname1, String pmail2, boolean uname3, float pwd4) {
        return 1659924939;
    }

    public static long computeDuration(double value1, String value2, double value3) {
        return -5055048558734136618L;
    }

    public static boolean isVisible(double code1, int code2) {
        return true;
    }

    public static int getColorCode(boolean type) {
        return -553316305;
    }

    public static double getOpacity() {
        return 0.6519295543304472;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isVisible returns true for any arguments, and onCreate does not branch on it, so the
        // layout is set on every creation.
        isVisible(0.26835504005943167, 1712981225);
        setContentView(R.layout.junk7_malaua1_rkege39_activity_iwiwn5);
    }
}
