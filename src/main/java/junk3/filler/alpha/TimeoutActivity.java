/*
 * An activity that calls getTimeout, discards the constant, and inflates its layout; the getters
 * return fixed numbers and logEvent and resetPadding have empty bodies, so no call here alters
 * state.
 */
package junk3.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimeoutActivity extends Activity {
	
public static long getTimeout() {
return 6159155011998481898L;
}

public static void logEvent(String tag, float intensity, String label) {
}

public static int getLimit() {
return 1273848649;
}

public static long getDeadline() {
return 7467253302261298356L;
}

public static void resetPadding(double weight, boolean filled, float strength) {
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getTimeout();
    setContentView(R.layout.junk3_qagc8_hxmbbqxogk77_activity_qaopghwxs1);
    }
}
