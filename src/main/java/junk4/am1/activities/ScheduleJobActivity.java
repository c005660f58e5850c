/*
 * On creation, passes a fixed delay, weight, flag and priority to scheduleJob, then inflates its
 * layout.
 */
package junk4.am1.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScheduleJobActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleJob(-4251578435379884397L, 0.4471842f, true, -1326765174);
        setContentView(R.layout.junk4_am1_qvwnjwwsmpcdft75_activity_yyjvcunqo3);
    }

    /**
     * Empty body; nothing is scheduled for any delay, including negative ones.
     */
    public static void scheduleJob(long delay, float weight, boolean flag, int priority) {
    }
}
