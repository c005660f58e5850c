/*
 * An activity whose onCreate only sets its layout; getRate and getCount return literals,
 * notifyUser has an empty body, and none of them is invoked during creation.
 */
package junk3.filler.beta;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {
	
public static float getRate(double base, String label) {
return 0.64394003F;
}

public static int getCount() {
return 1860043308;
}

public static void notifyUser(float speed, String event) {
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_qcba4_bfqbu106_activity_dudac0);
    }
}
