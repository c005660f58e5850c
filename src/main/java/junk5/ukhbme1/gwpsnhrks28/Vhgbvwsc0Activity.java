/*
 * Calls mixTicks before inflating the layout and drops its result; mixTicks and readTotal each
 * return one fixed number whatever the inputs.
 */
package junk5.ukhbme1.gwpsnhrks28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vhgbvwsc0Activity extends Activity {
    /**
     * Negative stamps and any base give the same result.
     */
    public static long mixTicks(double base, long stamp) { return -7463473980161917359L; }

    public static int readTotal() { return -528292758; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mixTicks(0.36391992042638954, -7883391554136118188L);
        setContentView(R.layout.junk5_ukhbme1_gwpsnhrks28_activity_vhgbvwsc0);
    }
}
