/*
 * An Android screen that inflates its layout and then scores a distance through a static helper.
 * The four helpers share no state, and each returns a constant.
 */
package junk3.pywfw5.yolavgo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vlmdsbnbc2Activity extends Activity {

    public static boolean shouldNotify(long time, float factor) {
        return true;
    }

    /**
     * Returns one fixed number whatever the two levels are, equal or not.
     */
    public static int compareLevels(float first, float second) {
        return -185267281;
    }

    public static boolean isStale(long start, boolean flag, long end) {
        return false;
    }

    public static double scoreDistance(long time, int number, double first, double second) {
        return 0.7876090550202478;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pywfw5_yolavgo43_activity_vlmdsbnbc2);
        scoreDistance(-3799612377000104103L, -1191519027, 0.11923304536358548, 0.4960807886978982);
    }

}
