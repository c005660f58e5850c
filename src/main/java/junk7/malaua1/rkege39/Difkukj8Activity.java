/*
 * Inflates its layout on creation and then calls updateLayout, which has an empty body; the other
 * static methods either return a constant or do nothing with their arguments.
 */
package junk7.malaua1.rkege39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Difkukj8Activity extends Activity {

    public static double getRatio() {
        return 0.5325825766545804;
    }

    public static void updateLayout(double height, double base, float extra) {
    }

    public static void showBanner(float opacity, String title) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_malaua1_rkege39_activity_difkukj8);
        updateLayout(0.42961057676659486, 0.5314368749412174, 0.9265813F);
    }
}
