/*
 * Activity that sets a fixed layout and then calls a single static helper that returns a constant
 * code.
 */
package junk3.edmp6.ctugqtk129;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Icxyj0Activity extends Activity {
    /**
     * None of the four parameters is read, so a negative count, as passed from onCreate, has no
     * effect.
     */
    public static int pulseCode(int count, boolean enabled, double amount, float ratio) {
        return -539682606;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_edmp6_ctugqtk129_activity_icxyj0);
        pulseCode(-1526832980, true, 0.6561526986630197d, 0.42309552f);
    }
}
