/*
 * Calls isVisible with literal arguments before inflating a fixed layout. updateBounds does
 * nothing, and the other static methods return constants while keeping no state between calls.
 */
package junk8.dn5.netijbfwir87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikvbxisdc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.47053218031967314, false);

        setContentView(R.layout.junk8_dn5_netijbfwir87_activity_ikvbxisdc4);
    }

    public static long getDuration(String s, float f, double d) {
        return 1659728714944154161L;
    }

    // Helpers
    public static boolean isVisible(double d, boolean b) {
        // Always true whatever d and b are, so the call in onCreate cannot change the flow.
        return true;
    }

    public static boolean isFocused(float f, boolean b, double d) {
        return true;
    }

    public static void updateBounds(boolean b1, float f, boolean b2) {
        // This does nothing.
    }

    /**
     * Returns 183740799 even when s is null, since s is not dereferenced.
     */
    public static int getHeight(float f, String s, float f2) {
        return 183740799;
    }
}
