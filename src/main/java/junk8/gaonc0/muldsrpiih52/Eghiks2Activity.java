/*
 * An Android screen that inflates its layout and then calls one helper. Each of the three helpers
 * returns a constant.
 */
package junk8.gaonc0.muldsrpiih52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eghiks2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_gaonc0_muldsrpiih52_activity_eghiks2);
        // The float it returns does not depend on the flag and is discarded here.
        switchWeight(true);
    }

    public static int countToggles(){return 622669414;}

    public static float switchWeight(boolean b){return 0.30668867F;}

    public static float readSwitchBias(){return 0.26084042F;}
}
