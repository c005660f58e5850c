/*
 * Displays one screen from its layout. onCreate calls computeAngle with fixed arguments and then
 * inflates the layout.
 */
package junk0.ch2.onjjhehukjk38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kbnpsxrx1Activity extends Activity {

    /**
     * Returns the same double whatever the multiplier, index, value or flip, since none of them is
     * read.
     */
    public static double computeAngle(float multiplier, int index, float value, boolean flip) {
        return 0.962041460258296d;
    }

    /**
     * The following method will be called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(0.88154876f, -384213129, 0.34730804f, false);
        setContentView(R.layout.junk0_ch2_onjjhehukjk38_activity_kbnpsxrx1);
    }
}
