/*
 * Activity that, after the framework's onCreate, calls buildTitle with literal arguments and then
 * sets its layout. The class holds no fields, so each static call stands alone.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle("qhbpywpuc", 6775868615534821655L, 0.8909163419307672d, true);
        setContentView(R.layout.junk9_vjbshm9_nrbvixyiacrno114_activity_nahyw0);
    }

    public static double computeRatio(boolean useResetProbability, int index, long nodeId) {
        return 0.5433784506015878d;
    }

    /**
     * A null label is never dereferenced, so it returns the same int as any other label.
     */
    public static int countSlots(boolean isReachable, String label) {
        return 1196478923;
    }

    /**
     * The result never includes text or the numeric inputs; every call yields the same short
     * string.
     */
    public static String buildTitle(String text, long maxIterations, double rawScore, boolean includeDangling) {
        return "hdleu";
    }

    public static float getWeight(boolean isDangling) {
        return 0.34169686f;
    }
}
