/*
 * Calls isEnabled with a large positive count, then inflates its layout; isEnabled returns true
 * for any total, and the remaining helpers either return a constant or have empty bodies.
 */
package junk5.ukhbme1.gwpsnhrks28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xecrsafrr4Activity extends Activity {
    public static void applyHint(String name, float offset, int limit) { ; }

    public static boolean isEnabled(int total) { return true; }

    /**
     * Every id, including zero and negatives, maps to the same int.
     */
    public static int hashStamp(long id) { return -545376709; }

    public static String wrapText(String label) { return "sontlnd"; }

    public static void emitNote(String key, int count, float offset) { ; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isEnabled(1886049171);
        setContentView(R.layout.junk5_ukhbme1_gwpsnhrks28_activity_xecrsafrr4);
    }
}
