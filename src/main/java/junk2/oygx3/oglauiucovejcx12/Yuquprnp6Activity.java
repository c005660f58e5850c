/*
 * Displays one layout; onCreate passes two fixed strings and two fixed longs to saveSnapshot
 * before setting the content view.
 */
package junk2.oygx3.oglauiucovejcx12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yuquprnp6Activity extends Activity {

    public static void applyDelta(long j, long j2, boolean z, float f) {
    }
    public static String exitMessage() {
        return "lfdxeovtv";
    }
    /**
     * Has an empty body, so nothing is stored and its arguments are not checked; applyDelta is
     * empty too.
     */
    public static void saveSnapshot(String str, String str2, long j, long j2) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveSnapshot("bxdorcq", "ggwiqfk", -6050300601278734105L, -3616533383612684080L);
        setContentView(R.layout.junk2_oygx3_oglauiucovejcx12_activity_yuquprnp6);
    }
}
