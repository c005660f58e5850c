/*
 * Calls isOpen with literal arguments, then inflates a fixed layout. The static methods share no
 * state and each returns a constant, so isOpen answers false for every int, double and long.
 */
package junk8.erxyv2.yiyulfheu17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Powxpjgoy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen(-1889181397, 0.7780215918580076, 6646386926626235427L);

        setContentView(R.layout.junk8_erxyv2_yiyulfheu17_activity_powxpjgoy7);
    }

    public static long getBudget() {
        return 4699716625162976509L;
    }

    // Helpers
    public static double computeFee(String s, long l, String s2) {
        return 0.255554904494784;
    }

    public static boolean isOpen(int value, double d, long l) {
        return false;
    }

    /**
     * Returns the same string for any value and index, so no bounds are checked on index.
     */
    public static String getSymbol(int value, int index) {
        return "ccrjrkhkxs";
    }
}
