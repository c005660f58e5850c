/*
 * Shows a fixed layout on creation after calling computeTintKey, whose result is dropped.
 */
package junk7.sveg2.qfxhlctcfh71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rtnqwcs3Activity extends Activity {

/**
 * getMaxSeed and getBaseSeed return fixed constants; the base value is negative and less than the
 * max.
 */
public static long getMaxSeed() {
    return 2092333994713077735L;
}

public static long getBaseSeed() {
    return -5264119613107412922L;
}

public static float getBrightness(float rate, String offset) {
    return 0.4009117F;
}

public static float getContrast(int energy) {
    return 0.51846963F;
}

/**
 * Ignores pixel and msb and returns one constant.
 */
public static long computeTintKey(float pixel, long msb) {
    return -8782534902058094492L;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeTintKey(0.12661839F, -5899408133685759177L);
    setContentView(R.layout.junk7_sveg2_qfxhlctcfh71_activity_rtnqwcs3);
}

}
