/*
 * Activity that calls one static helper and then sets a fixed layout; the five static helpers
 * share no state, the value-returning ones give fixed constants and the logging one does nothing.
 */
package junk3.dfpc8.ipyjgnfmkmpqo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oetqspyxi2Activity extends Activity {
    public static int offsetFor(float ratio, double amount, int count) {
        return -217822030;
    }

    /**
     * The body is empty, so neither the text nor the count is recorded anywhere.
     */
    public static void logEvent(String text, int count) {
    }

    /**
     * Null strings are accepted here because no argument is read.
     */
    public static int hashKey(String text, String otherText, boolean enabled, double amount) {
        return -1755286745;
    }

    public static float durationScale(long duration) {
        return 0.4104967f;
    }

    public static int initialCount() {
        return -1576679285;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialCount();

        setContentView(R.layout.junk3_dfpc8_ipyjgnfmkmpqo26_activity_oetqspyxi2);
    }
}
