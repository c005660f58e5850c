/*
 * Activity that inflates its layout and then calls nextId, dropping the long it returns; every
 * static helper ignores its parameters and returns a literal, so repeated calls to nextId yield
 * the same value.
 */
package junk2.kmdn0.ppvalqb16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Reqicf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kmdn0_ppvalqb16_activity_reqicf0);
        nextId();
    }

    public static double toRatio(float delta) { return 0.673368345668532; }
    public static float sizeOf(int size) { return 0.85256296F; }
    public static long buildRecord(long code, int offset, int level, String step) { return -4628985187542224351L; }
    public static long nextId() { return -1494511139726267660L; }
}
