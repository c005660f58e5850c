/*
 * An activity that sets its layout and then calls getSuffix, keeping no result; each helper
 * returns a literal.
 */
package junk3.filler.beta;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SuffixActivity extends Activity {
	
public static long getWindow(boolean flag, int from, int to) {
return 9058325891641509914L;
}

/**
 * Returns the same string whether flag is true or false.
 */
public static String getSuffix(boolean flag) {
return "bouh";
}

public static int getQuota(long span) {
return 1163255616;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_qcba4_bfqbu106_activity_wwvme5);
        getSuffix(false);
    }
}
