/*
 * Shows one layout on creation after calling isActive, which returns false for any name, value and
 * flag; getThreshold is a separate static helper returning a fixed double, and the two share no
 * state.
 */
package junk4.mabf6.vmuivfpbfw122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acctjdyf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive("dxnqytko", 0.693387F, true);
        setContentView(R.layout.junk4_mabf6_vmuivfpbfw122_activity_acctjdyf6);

    }
    public static double getThreshold(int baseline, String statusCode) {

        return 0.6595036514451648;
    }
    public static boolean isActive(String name, float value, boolean flag) {

        return false;
    }
}
