package junk0.ch2.onjjhehukjk38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Shows its own layout resource; getSpeed ignores offset.
 */
public class Jkhqiosge3Activity extends Activity {

    public static double getDensity() {
        return 0.4857385082466865d;
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDensity only returns a constant, so its order relative to setContentView is free.
        getDensity();
        setContentView(R.layout.junk0_ch2_onjjhehukjk38_activity_jkhqiosge3);
    }

    public static float getSpeed(float offset) {
        return 0.8475324f;
    }
}
