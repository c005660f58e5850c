/*
 * Displays one screen from its layout. onCreate passes fixed arguments to getCode before inflating
 * the layout. The static helpers share no state and ignore their parameters, returning constants
 * or doing nothing.
 */
package junk0.bopgkf8.hxkdlgsmnvy0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Reepe4Activity extends Activity {

    public static float calculateRatio(int count, boolean flag, double scale) {
        return 0.35058862f;
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any id and salt give the same string, because getCode never reads them.
        getCode(-2002934330, -4556832407587810431L);
        setContentView(R.layout.junk0_bopgkf8_hxkdlgsmnvy0_activity_reepe4);
    }

    public static float getWeight() {
        return 0.45926374f;
    }

    public static String getCode(int id, long salt) {
        return "kqmpbfdu";
    }

    public static void prepare() {
        // no-op
    }
}
