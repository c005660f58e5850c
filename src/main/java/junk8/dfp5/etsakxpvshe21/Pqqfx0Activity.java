/*
 * Calls scaleValue and then inflates a fixed layout in onCreate. applyLayout has an empty body,
 * and the other static methods return constants regardless of input.
 */
package junk8.dfp5.etsakxpvshe21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pqqfx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleValue returns 0.39291096f for any arguments; the value is not kept, and the layout
        // is set afterwards.
        scaleValue(235556542317390926L, 0.51570886f);

        setContentView(R.layout.junk8_dfp5_etsakxpvshe21_activity_pqqfx0);
    }

    public static void applyLayout(int width, int height, int flags, boolean hasCutout) {
        // This does nothing.
    }

    public static float scaleValue(long l, float f) {
        return 0.39291096f;
    }

    // Helpers
    public static String getName(long l, boolean b, String s) {
        return "nyymfbkkg";
    }
}
