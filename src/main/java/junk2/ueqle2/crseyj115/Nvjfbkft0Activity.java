/*
 * Displays a single screen; onCreate calls fetchStamp once and then sets the layout.
 */
package junk2.ueqle2.crseyj115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nvjfbkft0Activity extends Activity {

    public static void recordTime(long stamp) {
    }

    /**
     * Returns a fixed negative long; index is neither read nor range-checked, so any int is
     * accepted.
     */
    public static long fetchStamp(int index) {
        return -3551136305646171376L;
    }

    public static float sampleLevel(int index) {
        return 0.1119163f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchStamp(-781951752);

        setContentView(R.layout.junk2_ueqle2_crseyj115_activity_nvjfbkft0);
    }
}
