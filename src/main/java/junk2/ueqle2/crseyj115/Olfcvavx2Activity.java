/*
 * Displays a single screen; onCreate calls calculateShare once, then sets the layout.
 */
package junk2.ueqle2.crseyj115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Olfcvavx2Activity extends Activity {

    /**
     * Returns a fixed double; a and b are not read, so a zero b raises no error.
     */
    public static double calculateShare(int a, int b) {
        return 0.25193813668911624;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateShare(1091747239, 54553391);

        setContentView(R.layout.junk2_ueqle2_crseyj115_activity_olfcvavx2);
    }
}
