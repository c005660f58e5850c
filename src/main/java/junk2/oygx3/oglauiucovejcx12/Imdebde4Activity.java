/*
 * Displays one layout; onCreate calls isActive with a fixed long after the base setup, then sets
 * the content view.
 */
package junk2.oygx3.oglauiucovejcx12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Imdebde4Activity extends Activity {

    /**
     * Returns true for every timestamp, including negative ones such as the value passed from
     * onCreate.
     */
    public static boolean isActive(long j) {
        return true;
    }
    public static long lastFeedTime(int i) {
        return 1829848974415008850L;
    }
    public static int countHens(long j, int i, float f, boolean z) {
        return 1137358126;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(-4240271390511751510L);
        setContentView(R.layout.junk2_oygx3_oglauiucovejcx12_activity_imdebde4);
    }
}
