/*
 * Screen that inflates its layout and then calls buildKey, whose result is discarded; runSequence
 * is an empty method.
 */
package junk7.ltqs8.xetwd92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Orbaboog0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_ltqs8_xetwd92_activity_orbaboog0);
        buildKey("fchulal", 1512173007182780388L, "bfiepkul", -5842505828295190215L);
    }

    /**
     * Returns one fixed string; prefix, start, timeout and end are not combined into it.
     */
    public static String buildKey(String prefix, long timeout, String start, long end) {
        return "sjjbauyp";
    }

    public static void runSequence(String host, String path, float delay, boolean flag) {
    }
}
