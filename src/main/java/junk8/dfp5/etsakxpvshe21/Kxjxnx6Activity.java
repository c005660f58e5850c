/*
 * Inflates one fixed layout and then calls isReady. The static methods keep no state and each
 * answers with a constant, ignoring any arguments.
 */
package junk8.dfp5.etsakxpvshe21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kxjxnx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dfp5_etsakxpvshe21_activity_kxjxnx6);

        // isReady always returns true and the result is not stored, so this call leaves the
        // activity as it was.
        isReady();
    }

    public static int getPriority(boolean flag, String str, double hA, double hB) {
        return 1804499997;
    }

    public static boolean isReady() {
        return true;
    }

    // Helper
    public static boolean isValid(long l, int i2, double d) {
        return true;
    }

    public static int getCount(float f) {
        return -1858426423;
    }
}
