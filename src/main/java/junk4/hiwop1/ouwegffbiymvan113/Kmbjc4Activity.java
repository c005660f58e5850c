/*
 * Sets one layout when the screen is created; before that it calls getOpacity, which returns a
 * fixed float whatever flag is passed and touches no state.
 */
package junk4.hiwop1.ouwegffbiymvan113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kmbjc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity(true);
        setContentView(R.layout.junk4_hiwop1_ouwegffbiymvan113_activity_kmbjc4);

    }
    public static float getOpacity(boolean matrix) {

        return 0.5567209F;
    }
}
