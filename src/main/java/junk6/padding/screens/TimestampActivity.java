/*
 * Screen whose onCreate only inflates its layout; none of its static methods is called here.
 * isValid returns false for every input, getKind a fixed string, and getWeight a fixed double.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bkerb0_ycllupnblwdikf35_activity_vagjj4);
    }
    public static boolean isValid(String value, double height, float label) {
        return false;
    }
    public static String getKind(int max, float weight) {
        return "jbvhvm";
    }
    public static double getWeight() {
        return 0.7548301864978861;
    }

    /**
     * Returns the same long on each call rather than a reading of the clock.
     */
    public static long getTimestamp() {
        return 3454814980548894385L;
    }

}
