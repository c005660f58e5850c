/*
 * Inflates its layout first and only then calls isReady, discarding the boolean; isReady returns
 * false for every input, so the result could not change the flow.
 */
package junk9.kmomcu2.yohlhxwmxa73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kyanhfq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kmomcu2_yohlhxwmxa73_activity_kyanhfq0);
        isReady(0.9357408092364532, 0.47767586F);
    }

    public static boolean isReady(double value, float offset) {
        return false;
    }
}
