/*
 * Calls getHeader, which returns a fixed string, before setting the screen's layout; the other
 * three static helpers return constant ints and share no state, with getMaxValue giving the same
 * result whatever code and factor it receives.
 */
package junk4.mabf6.vmuivfpbfw122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uxwjvsf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader();
        setContentView(R.layout.junk4_mabf6_vmuivfpbfw122_activity_uxwjvsf5);

    }
    public static int getMaxValue(long code, float factor) {

        return -1647801868;
    }
    public static String getHeader() {

        return "jplglxfpkh";
    }
    public static int getMinValue() {

        return -841915400;
    }
    public static int getBaseline() {

        return 369678442;
    }
}
