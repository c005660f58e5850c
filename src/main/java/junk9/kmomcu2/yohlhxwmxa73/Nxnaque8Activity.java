/*
 * Shows one layout after calling isEnabled and dropping its result; every static helper here
 * ignores its arguments and returns a constant, so none of them reads or changes activity state.
 */
package junk9.kmomcu2.yohlhxwmxa73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nxnaque8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-7989608742676799900L, 0.6105132F, 5197750854982341056L);
        setContentView(R.layout.junk9_kmomcu2_yohlhxwmxa73_activity_nxnaque8);
    }

    public static boolean isEnabled(long offset, float width, long stamp) {
        return true;
    }

    public static long pickTimestamp(int index, double ratio, boolean flag) {
        return 7153472569476927429L;
    }

    /**
     * Gives the same result for any code, zero or negative included.
     */
    public static int toIndexValue(int code) {
        return 1708414343;
    }
}
