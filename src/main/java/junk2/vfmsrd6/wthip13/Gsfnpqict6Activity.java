/*
 * Displays a single screen; onCreate calls buildLabel once, then sets the layout.
 */
package junk2.vfmsrd6.wthip13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gsfnpqict6Activity extends Activity {

    /**
     * Returns the same string for any id, prefix, flag and weight; prefix may be null.
     */
    public static String buildLabel(long id, String prefix, boolean flag, float weight) {
        return "trsaj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-5421218886899203739L, "ntlw", false, 0.6664821f);

        setContentView(R.layout.junk2_vfmsrd6_wthip13_activity_gsfnpqict6);
    }
}
