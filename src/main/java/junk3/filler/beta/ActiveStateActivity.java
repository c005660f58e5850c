/*
 * An activity that calls isActive with fixed numbers before setting its layout and keeps no
 * result; each static method returns the same constant on every call regardless of input.
 */
package junk3.filler.beta;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ActiveStateActivity extends Activity {
	
public static double getAmount(String label, boolean locked, boolean cached, String key) {
return 0.9899765477038102;
}

public static long getHash() {
return 7590512469738399386L;
}

public static int getIndex(int id, boolean valid) {
return -696684138;
}

/**
 * No argument influences the result; it is always true.
 */
public static boolean isActive(int amount, double power, int error, int level) {
return true;
}

public static int getSize(int mass) {
return -573475600;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        isActive(545204651, 0.1490788929070468, 922775392, 2066432541);
    setContentView(R.layout.junk3_qcba4_bfqbu106_activity_ingccu2);
    }
}
