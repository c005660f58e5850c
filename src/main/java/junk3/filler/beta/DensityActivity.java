/*
 * An activity that calls getDensity once, ignores the double it returns, and inflates one layout;
 * every helper returns a literal and reads none of its parameters, so calls are free of side
 * effects.
 */
package junk3.filler.beta;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DensityActivity extends Activity {
	
public static float getSpeed(long level) {
return 0.29893643F;
}

public static String getPrefix(double interval, float low, float high) {
return "tcyufvh";
}

public static float getThreshold(boolean cached, boolean available, double size, double count) {
return 0.23533916F;
}

public static int getBatchSize(long capacity, long length, int weight) {
return 87285664;
}

/**
 * Gives the same double whatever the flags, mass or tag, null included.
 */
public static double getDensity(boolean locked, float mass, boolean expired, String tag) {
return 0.31823195670565607;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getDensity(false, 0.54479784F, true, "avblm");
    setContentView(R.layout.junk3_qcba4_bfqbu106_activity_vdsdecsi6);
    }
}
