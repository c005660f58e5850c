/*
 * Hosts one layout: onCreate calls only the base setup and setContentView, so the four static
 * helpers run only if other code calls them.
 */
package junk2.nwc2.flhjugpob97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vxmrvges7Activity extends Activity {

    /**
     * Every helper returns a constant and ignores its arguments, so no input range or null check
     * applies.
     */
    public static String makeTitle(float f, long j, int i) {
        return "jocfxmfk";
    }
    public static double baseRatio() {
        return 0.47838472512986696d;
    }
    public static long timestampOffset(int i, boolean z, double d) {
        return 337182666588447089L;
    }
    public static boolean shouldRefresh(boolean z, double d, long j) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nwc2_flhjugpob97_activity_vxmrvges7);
    }
}
