/*
 * Activity that only runs the framework's onCreate and then sets its layout; neither static method
 * is called from here.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class TextScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vjbshm9_nrbvixyiacrno114_activity_haojbypjm3);
    }

    /**
     * text is never read, so null or empty input gives the same long.
     */
    public static long stampText(String text, boolean isDangling) {
        return 81894479215605395L;
    }

    /**
     * Result is one double for any text, seedLabel and dampingFactor.
     */
    public static double scoreText(String text, String seedLabel, float dampingFactor) {
        return 0.690655588304052;
    }
}
