/*
 * Converts a duration and drops the result, then shows one fixed layout. The helpers share no
 * state, so resetState has no effect on what the other methods return.
 */
package junk0.wkeuqj7.qfegxdxpsc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdiwejshk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Sdiwejshk0Activity.convertDuration(0.5972003688937711);

        setContentView(R.layout.junk0_wkeuqj7_qfegxdxpsc19_activity_sdiwejshk0);
    }

    public static String getLabel() {
        return "cov";
    }

    /**
     * The seconds argument is ignored.
     */
    public static long convertDuration(double seconds) {
        return -5856843729513362401L;
    }

    public static boolean isActive() {
        return false;
    }

    public static void resetState() {
    }
}
