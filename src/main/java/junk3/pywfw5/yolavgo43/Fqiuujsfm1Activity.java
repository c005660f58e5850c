/*
 * An Android screen that computes a weight through a static helper and then inflates its layout.
 * Both helpers return fixed values and hold no state.
 */
package junk3.pywfw5.yolavgo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqiuujsfm1Activity extends Activity {

    public static float computeWeight(boolean first, boolean second, int number, boolean third) {
        return 0.43640512F;
    }

    /**
     * The input text, even null, never reaches the result.
     */
    public static String buildTitle(String text) {
        return "daacc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(false, true, 1491575634, true);
        setContentView(R.layout.junk3_pywfw5_yolavgo43_activity_fqiuujsfm1);
    }

}
