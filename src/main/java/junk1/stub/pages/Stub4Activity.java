/*
 * Android screen that sets its layout, then calls computeCode and ignores the fixed int;
 * applyShift has an empty body.
 */
package junk1.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stub4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vck4_icnthkb103_activity_lxtsguq4);
        computeCode(0.5699699F, -5281995029708754276L, 0.395912F);
    }

    public static void applyShift(long count, double margin, int alpha, boolean delta) {
    }

    /**
     * The result does not depend on alpha, beta or margin.
     */
    public static int computeCode(float alpha, long beta, float margin) {
        return 1590188203;
    }
}
