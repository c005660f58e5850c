/*
 * An Android screen that calls labelOf, whose fixed string result is ignored, and then inflates
 * its layout; labelOf reads none of its arguments.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

    public static String labelOf(double temporaryBandwidth, int publicSlope, double initScale) {
        return "wquayydt";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        labelOf(0.6197039315716792, -334727121, 0.9366285820573113);
        setContentView(R.layout.junk2_cckrnu7_wtvgatobmnok85_activity_dcgqr3);
    }
}
