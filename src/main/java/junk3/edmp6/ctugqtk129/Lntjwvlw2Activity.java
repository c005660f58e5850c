/*
 * Activity that computes a rank code with a static helper before setting a fixed layout; its
 * helpers return constants or, in the logging case, do nothing.
 */
package junk3.edmp6.ctugqtk129;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lntjwvlw2Activity extends Activity {
    public static String noteText(float ratio, double amount, String text) {
        return "ithq";
    }

    /**
     * The body is empty, so the ratio, key and text are neither stored nor printed.
     */
    public static void logState(float ratio, long key, String text) {
    }

    public static float spanRatio(int first, int second, float ratio) {
        return 0.5166554f;
    }

    /**
     * Both strings may be null because the method returns without reading them.
     */
    public static int rankCode(String text, boolean enabled, float ratio, String otherText) {
        return 437353689;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rankCode("cfronb", false, 0.86341405f, "qjkejj");

        setContentView(R.layout.junk3_edmp6_ctugqtk129_activity_lntjwvlw2);
    }
}
