/*
 * Calls loadName before inflating its layout and discards the returned string, which is the same
 * on every call, so the screen shows only the layout.
 */
package junk9.kocd0.toolfxhcmc105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgrng4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadName();
        setContentView(R.layout.junk9_kocd0_toolfxhcmc105_activity_pgrng4);
    }

    public static String loadName() {
        return "rprhdjeut";
    }
}
