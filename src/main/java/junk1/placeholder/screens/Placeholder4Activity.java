/*
 * Android screen that calls computeSpread with literal values, discards the fixed double, then
 * sets its layout; none of the helpers reads its parameters.
 */
package junk1.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Placeholder4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpread(0.99732494F, 2498532531073224964L, "gnuml");
        setContentView(R.layout.junk1_ubxnh1_bjongihrgfp123_activity_xmfcn4);
    }

    public static float readGain() {
        return 0.27676517F;
    }

    /**
     * Constant result; scale may be null without failure because it is never dereferenced.
     */
    public static float computeMargin(String scale, boolean beta, int mask, boolean total) {
        return 0.7310954F;
    }

    public static double computeSpread(float alpha, long level, String index) {
        return 0.5954482980398179;
    }
}
