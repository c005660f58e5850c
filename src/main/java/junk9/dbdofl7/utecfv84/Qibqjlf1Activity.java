/*
 * Inflates its own layout on creation. The static helpers return constants and read none of their
 * parameters, so callers get the same value for any input.
 */
package junk9.dbdofl7.utecfv84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qibqjlf1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is set, but isReady has no side effects and its false result
        // is discarded, so the screen is unaffected.
        isReady();
        setContentView(R.layout.junk9_dbdofl7_utecfv84_activity_qibqjlf1);
    }

    public static int computeCode() {
        return 607684872;
    }

    public static double computeWeight(boolean paramA, int paramB) {
        return 0.31444654517785264;
    }

    public static boolean isReady() {
        return false;
    }

    public static java.lang.String buildLabel(boolean paramA) {
        return "aqcdddwmxx";
    }
}
