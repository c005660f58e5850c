/*
 * Screen that calls computeWeight with fixed arguments on creation, discarding its result, then
 * inflates its layout. computeWeight returns a constant float and computeStamp a constant long,
 * neither reading its parameters.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-159015779, true);
        setContentView(R.layout.junk5_voy8_onrvyk112_activity_lxsnoub2);
    }
    public static float computeWeight(int offset, boolean margin) {
        return 0.19557321f;
    }


    public static long computeStamp(double val) {
        return 2786992420800242739L;
    }

}
