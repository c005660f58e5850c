/*
 * An activity that sets its layout and then calls isValid, whose result is dropped; every helper
 * returns a constant without reading its arguments.
 */
package junk3.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ValidityActivity extends Activity {
	
public static int getPriority(long total, boolean match, long threshold, String message) {
return 58445724;
}

public static double getWeight(float alpha, long score, float rate) {
return 0.6124560120924756;
}

/**
 * Returns true for any key, float and contrast, including a null key.
 */
public static boolean isValid(String key, float expired, int contrast) {
return true;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_qagc8_hxmbbqxogk77_activity_xljpyu7);
        isValid("mkdacwwo", 0.39821965F, 1400778864);
    }
}
