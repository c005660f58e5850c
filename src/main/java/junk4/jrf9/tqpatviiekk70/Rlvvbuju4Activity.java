/*
 * Shows one layout on creation after calling getRate, which returns a constant float for any
 * settings value; the other static helpers share no state and each yields a fixed result.
 */
package junk4.jrf9.tqpatviiekk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rlvvbuju4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(2465342928507032678L);
        setContentView(R.layout.junk4_jrf9_tqpatviiekk70_activity_rlvvbuju4);
    }
    public static String getName(int minValue, long averageValue) {

        return "klujndkou";
    }
    /**
     * Has an empty body, so any combination of the three flags leaves everything unchanged.
     */
    public static void resetState(boolean resource, boolean img5, boolean b7) {

    }
    /**
     * Returns false for every input, including zero or negative heights and scalers.
     */
    public static boolean isValid(boolean averageValue, double height, double b7, float scaler) {

        return false;
    }
    public static float getRate(long settings) {

        return 0.9429468F;
    }
    public static int getMode(boolean enabled, boolean pool) {

        return -676015404;
    }
}
