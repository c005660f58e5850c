/*
 * Displays a single screen whose onCreate calls scaleValue once and then loads this activity's
 * layout resource.
 */
package junk2.qvy5.dasriahaqyxhru3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Frbifjlub2Activity extends Activity {

    /**
     * Ignores all four arguments and always returns the same double constant.
     */
    public static double scaleValue(float r, float levelG, int count, boolean enabled) {
        return 0.9272256478250565;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.34234715f, 0.9069816f, -113617200, false);

        setContentView(R.layout.junk2_qvy5_dasriahaqyxhru3_activity_frbifjlub2);
    }
}
