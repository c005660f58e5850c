/*
 * Inflates a fixed layout after calling parseCode, whose result is discarded.
 */
package junk7.malaua1.rkege39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xwgufcje7Activity extends Activity {

public static long getSessionId(boolean userId) {
    return 1323306213107197916L;
}

/**
 * Does not parse its input: any string, null included, yields the same negative constant.
 */
public static int parseCode(String input) {
    return -758325446;
}

public static double getProgress() {
    return 0.23937855656081708;
}

/**
 * Empty body, as in recordEvent below, so calls to either method record nothing.
 */
public static void trackUsage(double depth, boolean flag, int level) {
}

public static void recordEvent(long amount, double rate, int duration, double total) {
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    parseCode("gciflo");
    setContentView(R.layout.junk7_malaua1_rkege39_activity_xwgufcje7);
}

}
