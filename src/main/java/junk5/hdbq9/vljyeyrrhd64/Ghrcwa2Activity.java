/*
 * Shows one screen from its layout resource, then calls scaleByTime with a literal time and factor
 * and keeps no result.
 */
package junk5.hdbq9.vljyeyrrhd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ghrcwa2Activity extends Activity {
    public static void dispatchMessage(float first, String title, float second, String body) {
    }

    /**
     * Returns one fixed double; time and factor are not multiplied or otherwise read.
     */
    public static double scaleByTime(long time, double factor) {
        return 0.24347904066256276;
    }

    public static double deriveAngle(int index, double value) {
        return 0.4927929597090497;
    }

    /**
     * Returns a fixed long whatever float is passed, NaN included.
     */
    public static long roundToMillis(float value) {
        return 4504242354552160053L;
    }

    public static int peekCount() {
        return -308234276;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hdbq9_vljyeyrrhd64_activity_ghrcwa2);
        scaleByTime(6780053153058164119L, 0.8292941885586356);
    }

}
