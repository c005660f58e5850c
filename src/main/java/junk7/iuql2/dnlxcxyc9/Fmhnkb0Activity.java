/*
 * Screen that calls isPrepared in onCreate, then inflates its layout. The helpers return
 * constants, so the outcome of that call is fixed and its result is discarded.
 */
package junk7.iuql2.dnlxcxyc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmhnkb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isPrepared(false, false, -64106118);
        setContentView(R.layout.junk7_iuql2_dnlxcxyc9_activity_fmhnkb0);
    }

    /**
     * Always true, whatever flags or priority are passed.
     */
    public static boolean isPrepared(boolean isLoaded, boolean needsConfig, int priority) {
        return true;
    }

    public static String getLabel(double baseColor, double secondaryColor, float amplitude) {
        return "eqjjkdsdso";
    }
}
