/*
 * Activity that calls countSlots, discarding the fixed int it returns, then inflates its layout;
 * reset has an empty body.
 */
package junk2.ht2.acjqcomrxt74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wufnloyd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots();
        setContentView(R.layout.junk2_ht2_acjqcomrxt74_activity_wufnloyd1);
    }

    public static int countSlots() { return 596901861; }
    public static void reset() { }
}
