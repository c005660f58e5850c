/*
 * Shows one layout after calling buildLabel and dropping its result; each static helper ignores
 * its arguments and returns a fixed value, except applyOffsets, which returns at once.
 */
package junk9.kmomcu2.yohlhxwmxa73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bvupkrhvq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-8677705364856473812L);
        setContentView(R.layout.junk9_kmomcu2_yohlhxwmxa73_activity_bvupkrhvq2);
    }

    public static boolean checkFlag(long id, float value, int index, String tag) {
        return false;
    }

    public static String buildLabel(long baseValue) {
        return "yadklf";
    }

    public static int readCount() {
        return 174882021;
    }

    /**
     * The body is empty, so any tag, including null, and any coordinates are accepted without
     * effect.
     */
    public static void applyOffsets(String tag, float x, float y) {
    }
}
