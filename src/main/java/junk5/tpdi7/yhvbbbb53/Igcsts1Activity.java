/*
 * Sets up a screen by calling notifyChange, whose body is empty, then inflating its layout; the
 * other static helpers return fixed values whatever their arguments.
 */
package junk5.tpdi7.yhvbbbb53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Igcsts1Activity extends Activity {
    public static double computeWeight(int count, double factor) { return 0.8796869771186356; }

    public static String buildLabel(long id, double factor, boolean enabled, long total) { return "ffqhn"; }

    public static void notifyChange(double weight, String label) { ; }

    public static float measureOffset(double weight, int items, float seed) { return 0.23857206f; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate but before the layout exists, so anything placed here must not
        // touch views.
        notifyChange(0.3655666800281715, "exveswoi");
        setContentView(R.layout.junk5_tpdi7_yhvbbbb53_activity_igcsts1);
    }
}
