/*
 * Shows one layout after calling lookupSlot and dropping its int result; the four static helpers
 * each return a fixed constant whatever their arguments, so they share no state and need no call
 * order.
 */
package junk9.kmomcu2.yohlhxwmxa73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xbvlgejy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupSlot(false, 0.6927278752746043, 0.7853146613549853);
        setContentView(R.layout.junk9_kmomcu2_yohlhxwmxa73_activity_xbvlgejy1);
    }

    public static double averageScore(boolean enabled, int x, int y) {
        return 0.5859082651615116;
    }

    public static int countItems() {
        return -38780854;
    }

    public static int lookupSlot(boolean enabled, double x, double y) {
        return 1022857536;
    }

    public static boolean hasPermission(long offset) {
        return true;
    }
}
