/*
 * Presents a single layout; onCreate calls labelFor with fixed values after super.onCreate and
 * before inflating the view.
 */
package junk2.oygx3.oglauiucovejcx12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fgxabpp5Activity extends Activity {

    public static boolean isFull(long j, int i, boolean z) {
        return false;
    }
    /**
     * Returns the same string for every input; isFull likewise returns false for every input.
     */
    public static String labelFor(float f, int i, boolean z) {
        return "ymbhtg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.25833327f, 1993294979, true);
        setContentView(R.layout.junk2_oygx3_oglauiucovejcx12_activity_fgxabpp5);
    }
}
