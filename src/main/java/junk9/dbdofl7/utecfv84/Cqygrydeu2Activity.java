/*
 * Shows a single fixed layout when the activity is created. Each static helper returns a
 * hard-coded value and ignores every argument, so no result here depends on input.
 */
package junk9.dbdofl7.utecfv84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cqygrydeu2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dbdofl7_utecfv84_activity_cqygrydeu2);
        // This runs after the layout is set, and its result is dropped. Because it only returns a
        // constant, moving it before setContentView would change nothing on screen.
        computeScaleFactor((0.7578622f), "uihjal", (-2094667466125299848L));
    }

    public static boolean checkConfigFlag(java.lang.String paramA, boolean paramB, int paramC, java.lang.String paramD) {
        return true;
    }

    public static boolean validateRatio(double paramA, float paramB, java.lang.String paramC, float paramD) {
        return true;
    }

    public static double computeScaleFactor(float paramA, java.lang.String paramB, long paramC) {
        return 0.47498193784409726;
    }

    public static long deriveSeedValue(float paramA, double paramB) {
        return 5986899641023412551L;
    }
}
