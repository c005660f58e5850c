/*
 * Shows a fixed layout after calling setBorder, whose empty body changes nothing on screen.
 */
package junk7.sveg2.qfxhlctcfh71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hlsnd0Activity extends Activity {

public static long computeHashCode(String snapshot, double seed, String version, long delta) {
    return 3648018551021658905L;
}

/**
 * Returns the same negative value for any pair, so a caller reading it the way compareTo results
 * are read would see a before b for every pair, even equal ones.
 */
public static int compareNames(String a, String b) {
    return -881940738;
}

/**
 * Does not divide width by height, so a zero height raises no exception.
 */
public static double getAspectRatio(long width, long height) {
    return 0.4210002999932919;
}

public static int countItems(boolean customers, String salt, int start, float limit) {
    return 279760169;
}

public static void setBorder(float position, float size, double delta) {
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setBorder(0.5482069F, 0.95296884F, 0.8775229023159703);
    setContentView(R.layout.junk7_sveg2_qfxhlctcfh71_activity_hlsnd0);
}

}
