/*
 * Activity that calls getScale with a negative literal between the framework's onCreate and
 * setContentView; its static methods keep no state between calls.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class ScaleFactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(-1062021435);
        setContentView(R.layout.junk9_vjbshm9_nrbvixyiacrno114_activity_sicbp4);
    }

    /**
     * A negative level, like the one onCreate passes, gives the same double as any other.
     */
    public static double getScale(int level) {
        return 0.9887813591078176d;
    }

    public static void showNotice(int nodeCount, float dampingFactor, String text, int total) {
    }

    public static boolean isReady(int maxNodes) {
        return true;
    }

    /**
     * Neither maxIterations nor isReachable changes the caption.
     */
    public static String getCaption(boolean isReachable, long maxIterations) {
        return "kdyok";
    }
}
