/*
 * An activity that calls scheduleTick with a fixed start and total before inflating its layout;
 * scheduleTick has an empty body, so nothing is scheduled and the call order has no effect.
 */
package junk3.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TickActivity extends Activity {
	
public static long getStartTime(boolean ready, String code) {
return -7484957830902405271L;
}

public static float getSlope(int mass) {
return 0.9218786F;
}

public static void scheduleTick(long start, float total) {
}

public static float getAlpha(float strength) {
return 0.0379411F;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        scheduleTick(463774830456218311L, 0.37892723F);
    setContentView(R.layout.junk3_qtc9_leelgekhhfaxy89_activity_cjdobwif2);
    }
}
