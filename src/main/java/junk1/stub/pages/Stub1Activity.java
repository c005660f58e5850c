/*
 * Android screen that calls applyFlag, an empty method, before setting its layout, so creating the
 * screen only inflates the layout; the other helpers either do nothing or return constants.
 */
package junk1.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stub1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(-255577954493423961L, false);
        setContentView(R.layout.junk1_vck4_icnthkb103_activity_feugu1);
    }

    public static void clearBuffer() {
    }

    /**
     * The body is empty, so total and gain have no effect.
     */
    public static void applyFlag(long total, boolean gain) {
    }

    public static double computeAngle() {
        return 0.5769402816638403;
    }

    public static double computeCurve(float alpha) {
        return 0.2575739083103761;
    }

    public static int computeBucket(long total, int offset) {
        return -1913593090;
    }
}
