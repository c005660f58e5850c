/*
 * Checks a permission and drops the answer before setting one fixed layout. hasPermission returns
 * false for every request, and dispatchUpdate has an empty body, so neither one affects any other
 * method.
 */
package junk1.aifs4.uoaywhntq30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwyqf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vwyqf2Activity.hasPermission(0.91360754F, 1038387691, "hongqgooeq", false);

        setContentView(R.layout.junk1_aifs4_uoaywhntq30_activity_vwyqf2);
    }

    public static boolean hasPermission(float seed, int id, String key, boolean auditing) {
        return false;
    }

    public static void dispatchUpdate(int id, float alpha, double beta, double gamma) {
    }
}
