/*
 * An activity that calls getStamp with fixed arguments, ignores the returned long, and then sets
 * its layout; isAllowed, getStamp and getInterval each return a constant whatever they receive.
 */
package junk3.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampActivity extends Activity {
	
/**
 * Yields true for any condition, key or amount.
 */
public static boolean isAllowed(boolean condition, String key, long amount) {
return true;
}

public static long getStamp(int size, float mass, String key) {
return 8144202026627316101L;
}

public static long getInterval(float min, float max, long flags, float radius) {
return -8452763524540380598L;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getStamp(609732821, 0.048961163F, "cuswry");
    setContentView(R.layout.junk3_qagc8_hxmbbqxogk77_activity_ukiqbyv0);
    }
}
