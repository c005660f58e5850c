/*
 * Inflates a fixed layout in onCreate. reset and setPosition have empty bodies, while getAlpha,
 * getSpeed and getCode each return one constant regardless of input.
 */
package junk8.dn5.netijbfwir87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgwkgd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dn5_netijbfwir87_activity_mgwkgd3);
    }

    public static void reset() {
        // This does nothing.
    }

    // Helpers
    public static float getAlpha() {
        return 0.11588198f;
    }

    public static void setPosition(float f1, float f2) {
        // This does nothing.
    }

    /**
     * Yields 0.6830679f for any s, f and l, including a null string.
     */
    public static float getSpeed(String s, float f, long l) {
        return 0.6830679f;
    }

    public static String getCode(long l, double d, boolean b, double d2) {
        return "ubcx";
    }
}
