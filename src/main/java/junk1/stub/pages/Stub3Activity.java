/*
 * Android screen that inflates its layout and then calls computeSlot, discarding the constant int
 * it returns.
 */
package junk1.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stub3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vck4_icnthkb103_activity_hnqldnstf3);
        computeSlot(581132054);
    }

    public static long computeSum(double total, long alpha) {
        return 757149748862576863L;
    }

    /**
     * total is unused, so any input gives the same slot value.
     */
    public static int computeSlot(int total) {
        return -858520776;
    }
}
