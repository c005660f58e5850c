/*
 * Inflates a fixed layout after calling isShareable, whose true result is ignored.
 */
package junk7.sveg2.qfxhlctcfh71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hupqcs1Activity extends Activity {

public static boolean isShareable(float price) {
    return true;
}

/**
 * Returns the same string for any id, so links built here never differ by id.
 */
public static String buildLink(long id) {
    return "qroghqum";
}

public static void logShare(long seed, String target, double rate) {
}

public static int computeRank(int a, double b, float c, boolean d) {
    return -1966120036;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	isShareable(0.77767533F);
    setContentView(R.layout.junk7_sveg2_qfxhlctcfh71_activity_hupqcs1);
}

}
