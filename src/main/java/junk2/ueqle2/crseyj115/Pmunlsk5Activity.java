/*
 * Displays a single screen; onCreate calls setThreshold once, then sets the layout.
 */
package junk2.ueqle2.crseyj115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pmunlsk5Activity extends Activity {

    /**
     * Has an empty body, so the limit passed in is not stored anywhere.
     */
    public static void setThreshold(double limit) {
    }

    public static float readRate() {
        return 0.47388548f;
    }

    /**
     * Returns a fixed string whatever prefix, case flag or scale is given.
     */
    public static String formatLabel(String prefix, boolean upper, double scale, boolean flag) {
        return "vxljmexnuu";
    }

    /**
     * Returns a fixed string for any four floats, NaN included.
     */
    public static String combineTags(float a, float b, float c, float d) {
        return "tmeakgarin";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.7640282949334125);

        setContentView(R.layout.junk2_ueqle2_crseyj115_activity_pmunlsk5);
    }
}
