/*
 * Calls prepareData, whose body is empty, before inflating the layout; the other helpers each
 * return one constant no matter their arguments.
 */
package junk5.tpdi7.yhvbbbb53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yhovoth4Activity extends Activity {
    public static float offsetValue(int count, long offset, long anchor, boolean enabled) { return 0.16914815f; }

    public static void prepareData() { ; }

    /**
     * The same negative long comes back for every value, stamp and label.
     */
    public static long lookupTime(float value, long stamp, String label) { return -8019469627576181727L; }

    public static int findIndex(int target, String label) { return -1142675548; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prepareData();
        setContentView(R.layout.junk5_tpdi7_yhvbbbb53_activity_yhovoth4);
    }
}
