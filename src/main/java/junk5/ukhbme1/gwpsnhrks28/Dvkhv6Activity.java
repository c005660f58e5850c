/*
 * Calls checkFlag and then inflates this screen's layout; checkFlag always returns false, and the
 * two span helpers each return a fixed negative long, so no argument changes any result.
 */
package junk5.ukhbme1.gwpsnhrks28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvkhv6Activity extends Activity {
    public static boolean checkFlag(String label, boolean enabled, int count, String name) { return false; }

    public static long sumSpan(float scale, boolean enabled, int rep, float limit) { return -2102422041222018532L; }

    public static long spanValue(String label, int offset, int limit, float base) { return -985523070392421176L; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs only after super.onCreate, which Activity requires first; the returned flag is
        // not kept.
        checkFlag("jrvppwr", true, -744677393, "hklubgqa");
        setContentView(R.layout.junk5_ukhbme1_gwpsnhrks28_activity_dvkhv6);
    }
}
