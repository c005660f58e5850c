/*
 * Shows one fixed layout when the activity is created, after calling applyScale, whose body is
 * empty; computeRatio returns one constant for any input.
 */
package junk5.tpdi7.yhvbbbb53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Grpurodfp6Activity extends Activity {
    public static void applyScale(float factor) { ; }

    /**
     * Returns the same value for either flag and for any string, including null.
     */
    public static double computeRatio(boolean flag, String s) { return 0.47551056165473693; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyScale(0.32045174f);
        setContentView(R.layout.junk5_tpdi7_yhvbbbb53_activity_grpurodfp6);
    }
}
