/*
 * Shows one screen: onCreate runs the base setup, calls defaultCapacity, then sets this activity's
 * layout.
 */
package junk2.nwc2.flhjugpob97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uasjftotg3Activity extends Activity {

    /**
     * These helpers return fixed negative ints; adjustCount and calculateTotal read none of their
     * parameters.
     */
    public static int defaultCapacity() {
        return -2048911729;
    }
    public static int adjustCount(int i) {
        return -1132474012;
    }
    public static int calculateTotal(boolean z, double d, double d2) {
        return -1995065744;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCapacity();
        setContentView(R.layout.junk2_nwc2_flhjugpob97_activity_uasjftotg3);
    }
}
