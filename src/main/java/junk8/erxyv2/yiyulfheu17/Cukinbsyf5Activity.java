/*
 * Calls getMessage, then inflates a fixed layout. The static methods each return a constant, so
 * the header, footer and message strings never change with arguments or across calls.
 */
package junk8.erxyv2.yiyulfheu17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cukinbsyf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage();

        setContentView(R.layout.junk8_erxyv2_yiyulfheu17_activity_cukinbsyf5);
    }

    // Helpers
    public static String getFooter() {
        return "awhoox";
    }

    public static String getMessage() {
        return "isgryko";
    }

    public static float getOpacity(double d, int value) {
        return 0.060733795f;
    }

    public static String getHeader(float f, String s, boolean b) {
        return "frjo";
    }
}
