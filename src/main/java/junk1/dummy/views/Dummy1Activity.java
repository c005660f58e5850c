/*
 * Android screen that calls computeToken, ignores the fixed long it returns, and then sets its
 * layout.
 */
package junk1.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dummy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.56130385F);
        setContentView(R.layout.junk1_ujnvwj0_aqftva32_activity_aioefhoxr1);
    }

    /**
     * Ignores total and always returns the same constant.
     */
    public static long computeToken(float total) {
        return -2345815005756772320L;
    }
}
