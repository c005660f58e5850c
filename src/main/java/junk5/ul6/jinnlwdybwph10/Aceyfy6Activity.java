/*
 * Inflates its layout first and then calls applySettings, whose body is empty, so the flag, limit,
 * seed and offset it is given change nothing; the other helpers are either empty or return
 * constants.
 */
package junk5.ul6.jinnlwdybwph10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aceyfy6Activity extends Activity {
    public static int pickBonus(int offset) { return -1912630371; }

    /**
     * A total of zero is harmless here because no division takes place; the ratio is fixed.
     */
    public static double ratioFor(int total, long seed) { return 0.36589664576752334; }

    public static void applySettings(boolean enabled, int limit, long seed, float offset) { ; }

    public static void markItem(String name, int offset) { ; }

    public static int countHits(double base, long flags) { return 210232048; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ul6_jinnlwdybwph10_activity_aceyfy6);
        applySettings(true, 1968553468, -7590005150008961148L, 0.6509731f);
    }
}
