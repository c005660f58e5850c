/*
 * Screen that calls applyAdjustment with fixed arguments in onCreate and then inflates its layout.
 */
package junk7.iuql2.dnlxcxyc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgbykk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyAdjustment(1610442127184520254L, 0.6575572206313891);
        setContentView(R.layout.junk7_iuql2_dnlxcxyc9_activity_mgbykk3);
    }

    /**
     * Has an empty body, so the call changes no state and its arguments have no effect.
     */
    public static void applyAdjustment(long delayMs, double decayRate) {
    }
}
