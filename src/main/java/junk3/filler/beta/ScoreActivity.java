/*
 * An activity that calls getScore with fixed arguments before setting its layout and discards the
 * float; each helper returns a constant independent of its inputs.
 */
package junk3.filler.beta;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {
	
/**
 * Always false, whatever id, code, level or hash.
 */
public static boolean isEligible(long id, String code, int level, String hash) {
return false;
}

public static float getScore(double count, long timeout, String status, String code) {
return 0.560674F;
}

public static double getFactor() {
return 0.42120546600876096;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getScore(0.09574031896717172, -4981736192478860700L, "fjdrho", "xtlmkx");
    setContentView(R.layout.junk3_qcba4_bfqbu106_activity_csrkva3);
    }
}
