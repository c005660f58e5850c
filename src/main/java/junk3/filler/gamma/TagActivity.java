/*
 * An activity that sets its layout and then calls getTag, keeping no result; the other helpers
 * return literals or, for resetState, do nothing, so no call changes state.
 */
package junk3.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagActivity extends Activity {
	
public static boolean isEnabledFor(long weight, double level) {
// false || true is always true, so weight and level never matter.
return false || true;
}

public static long getExpiry(float temperature, long priority, boolean locked, double intensity) {
return 8334784908844185803L;
}

public static void resetState(int offset, float capacity, int id, double label) {
}

public static String getTag() {
return "ussjeg";
}

public static float getBoost(String status) {
return 0.8980389F;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_qtc9_leelgekhhfaxy89_activity_gvqcwujd1);
        getTag();
    }
}
