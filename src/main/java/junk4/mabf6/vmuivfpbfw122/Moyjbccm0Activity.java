/*
 * Sets one layout and then calls getLevel with two doubles, a string and an int; all five static
 * helpers here are independent, keep no state and return constants, so none of their inputs
 * affects what they yield.
 */
package junk4.mabf6.vmuivfpbfw122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Moyjbccm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mabf6_vmuivfpbfw122_activity_moyjbccm0);
        getLevel(0.9141525698614291, "rofaqab", 676025329, 0.6167504642935036);

    }
    /**
     * Returns the same negative int for any speed limit, level string, count or factor, including
     * null or zero.
     */
    public static int getLevel(double speedLimit, String level5, int count, double factor) {

        return -1293059627;
    }
    public static boolean isVisible(String width) {

        return true;
    }
    public static String getKey(double analysisResult, double buffer, double gamma) {

        return "hisl";
    }
    public static float getScore(long itemId, float num9, boolean image, long timestamp) {

        return 0.84994656F;
    }
    public static double getAlpha() {

        return 0.5999898763127228;
    }
}
