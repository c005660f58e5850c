/*
 * Displays one screen from its layout. onCreate inflates the layout first and then calls getExpiry
 * with a fixed timestamp. The static helpers keep no state and return constants without reading
 * their arguments.
 */
package junk0.ch2.onjjhehukjk38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yhtexpogv2Activity extends Activity {

    public static long getStamp(boolean forward, int depth, String tag, int index) {
        return 7883829622864492918L;
    }

    public static double getRatio(int position) {
        return 0.7612994290296881d;
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ch2_onjjhehukjk38_activity_yhtexpogv2);
        getExpiry(6629252003472909466L);
    }

    /**
     * Whatever timestamp is passed, the result is the same negative long.
     */
    public static long getExpiry(long timestamp) {
        return -2048128323546484125L;
    }
}
