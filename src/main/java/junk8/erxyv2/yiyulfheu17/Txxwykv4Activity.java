/*
 * Calls getKind, then inflates a fixed layout. saveRecord has an empty body and the other static
 * methods return constants, so none depends on its arguments or on earlier calls.
 */
package junk8.erxyv2.yiyulfheu17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Txxwykv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKind(-1049823873, false, false);

        setContentView(R.layout.junk8_erxyv2_yiyulfheu17_activity_txxwykv4);
    }

    /**
     * Nothing is stored: the body is empty, whatever l and s are.
     */
    public static void saveRecord(long l, String s) {
        // This does nothing.
    }

    // Helpers
    public static double getBias(boolean b) {
        return 0.8128851242412545;
    }

    public static String getTag(String s) {
        return "dewlv";
    }

    /**
     * The negative int and both false flags from onCreate are not read; the result is always the
     * same string.
     */
    public static String getKind(int value, boolean b1, boolean b2) {
        return "rjfwmjc";
    }

    public static double computeLoad(double d, float f) {
        return 0.44655898060141985;
    }
}
