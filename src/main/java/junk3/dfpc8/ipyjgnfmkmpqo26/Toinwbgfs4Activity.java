/*
 * Activity that reads a constant label from a static helper and then inflates a fixed layout; the
 * other helpers return a constant or do nothing.
 */
package junk3.dfpc8.ipyjgnfmkmpqo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Toinwbgfs4Activity extends Activity {
    public static String labelText() {
        return "jgpbocw";
    }

    /**
     * The key is ignored, so every long maps to the same code.
     */
    public static int codeFor(long key) {
        return 200037675;
    }

    public static void warmUp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelText();

        setContentView(R.layout.junk3_dfpc8_ipyjgnfmkmpqo26_activity_toinwbgfs4);
    }
}
