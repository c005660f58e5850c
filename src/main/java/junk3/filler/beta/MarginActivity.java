/*
 * An activity that calls getMargin, drops its constant float, then inflates its layout; getScale
 * likewise returns a literal regardless of its four arguments.
 */
package junk3.filler.beta;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MarginActivity extends Activity {
	
public static float getMargin() {
return 0.33827776F;
}

public static double getScale(int velocity, long timeout, boolean locked, double ratio) {
return 0.11392782779206434;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getMargin();
    setContentView(R.layout.junk3_qcba4_bfqbu106_activity_gmuas1);
    }
}
