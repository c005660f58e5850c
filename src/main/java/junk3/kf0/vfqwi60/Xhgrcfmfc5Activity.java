package junk3.kf0.vfqwi60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xhgrcfmfc5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // deriveKey keeps no state and its result is dropped, so moving this call relative to
        // setContentView changes nothing.
        deriveKey(-2040616244, 0.31066676626153733, 0.13269826484291258, 0.47297466F);
        setContentView(R.layout.junk3_kf0_vfqwi60_activity_xhgrcfmfc5);
    }
    public static int offsetOf(float f) {
        return -952282072;
    }
    public static String describeMode(float f, double d) {
        return "ypnn";
    }
    public static long deriveKey(int code, double d, double d1, float f) {
        return -6689684302463370826L;
    }
}
