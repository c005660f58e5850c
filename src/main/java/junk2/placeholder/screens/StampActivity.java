/*
 * An Android screen whose onCreate calls stampFor, discards the result, and inflates its layout.
 * stampFor and spanFor return fixed longs for any input, and flush has an empty body, so the class
 * keeps no state.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampActivity extends Activity {

    public static long stampFor(double tentativeRadius, String explicitAngle, long mockPhase) {
        return -8160610451108257651L;
    }

    public static long spanFor(int privateAmount, float mockBuffer) {
        return 7608928381375417544L;
    }

    public static void flush() {

    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        stampFor(0.7933438779680759, "kpkmrchkan", 8367347325829993995L);
        setContentView(R.layout.junk2_bghkp5_etywc8_activity_noyfw5);
    }
}
