/*
 * An activity that sets its layout first and only then calls getRetryCount, discarding the value;
 * every static helper returns a fixed value and reads none of its parameters.
 */
package junk3.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RetryCountActivity extends Activity {
	
public static int getRetryCount() {
return 1443208184;
}

public static boolean isReady(float velocity, String label, long flags) {
// The expression false || true always evaluates to true.
return false || true;
}

public static int getBufferSize(int width, long total) {
return -973298668;
}

public static double getRatio(String label, boolean ready, String key, boolean expired) {
return 0.8052558476879716;
}

public static int getOffset(boolean visible, double intensity, int shift) {
return -2107457575;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_qagc8_hxmbbqxogk77_activity_mwylmuw2);
    getRetryCount();
    }
}
