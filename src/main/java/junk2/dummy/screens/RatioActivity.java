/*
 * An Android screen whose onCreate calls ratioFor, which returns one constant whatever the flag,
 * then drops that value and inflates its layout.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

    public static double ratioFor(boolean hiddenGuard) {
        return 0.8283441255989213;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        ratioFor(false);
        setContentView(R.layout.junk2_cckrnu7_wtvgatobmnok85_activity_minuamip4);
    }
}
