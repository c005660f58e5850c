/*
 * Passes two long values to recordPair, whose body is empty, then shows the activity's layout.
 */
package junk5.ukhbme1.gwpsnhrks28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hvuamveq1Activity extends Activity {
    public static void recordPair(long left, long right) { ; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Nothing is recorded, so changing or swapping these values has no effect.
        recordPair(416229579234248515L, 2684216182647024749L);
        setContentView(R.layout.junk5_ukhbme1_gwpsnhrks28_activity_hvuamveq1);
    }
}
