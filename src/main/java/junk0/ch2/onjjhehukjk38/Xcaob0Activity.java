/*
 * Displays one screen from its layout. onCreate calls updateBounds, which does nothing, and then
 * inflates the layout. The other static helpers keep no state and return fixed values: isSelected
 * returns false and isLocked returns true.
 */
package junk0.ch2.onjjhehukjk38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xcaob0Activity extends Activity {

    public static double getMargin(float factor, boolean pad, int shift, double offset) {
        return 0.9013263829853047d;
    }

    public static boolean isSelected() {
        return false;
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(0.80700815f, 4470113885623353466L);
        setContentView(R.layout.junk0_ch2_onjjhehukjk38_activity_xcaob0);
    }

    public static void updateBounds(float weight, long ttl) {
        // no-op
    }

    /**
     * The density is never read, so isLocked gives true even for NaN.
     */
    public static boolean isLocked(float density) {
        return true;
    }
}
