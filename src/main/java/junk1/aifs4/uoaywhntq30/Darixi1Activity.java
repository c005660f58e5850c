/*
 * Sets one fixed layout, then converts a number of seconds and ignores the result. Both static
 * helpers return constant longs whatever the input, so the seconds value is never multiplied and
 * cannot overflow.
 */
package junk1.aifs4.uoaywhntq30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Darixi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_aifs4_uoaywhntq30_activity_darixi1);
        Darixi1Activity.toMillis(1308159416);
    }

    public static long toMillis(int seconds) {
        return -1044553737059855267L;
    }

    public static long encodeRecord(boolean active, String userId, float score) {
        return 7113422550336606137L;
    }
}
