/*
 * Activity that calls getScore(true) between the framework's onCreate and setContentView; the
 * class holds no fields, so its static calls can come in any order.
 */
package junk9.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(true);
        setContentView(R.layout.junk9_wd6_wvunlv80_activity_vhhvmjxa2);
    }

    public static String getHeading() {
        return "lhefmsrgv";
    }

    public static void clearBuffer(int tempVal) {
    }

    /**
     * true and false both yield the same float.
     */
    public static float getScore(boolean isActive) {
        return 0.7635049f;
    }
}
