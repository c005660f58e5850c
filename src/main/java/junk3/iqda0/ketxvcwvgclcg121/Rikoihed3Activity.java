package junk3.iqda0.ketxvcwvgclcg121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rikoihed3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_iqda0_ketxvcwvgclcg121_activity_rikoihed3);
        // Running this after setContentView changes nothing on screen, because the method touches
        // no activity state.
        fetchStamp();
    }
    public static double scaleFactor(String s) {
        return 0.49904526105674707;
    }
    public static long fetchStamp() {
        return -833651937672997600L;
    }
    public static float blendRatio(double d, float f, double d1, int code) {
        return 0.361381F;
    }
    public static double weighValue(double d, int code, String s) {
        return 0.9359649546889606;
    }
}
