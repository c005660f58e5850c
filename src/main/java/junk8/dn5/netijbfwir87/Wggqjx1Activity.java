/*
 * Calls getAngle with literal arguments before inflating a fixed layout. getAngle returns
 * 0.6048716054760754 for any float, boolean or string.
 */
package junk8.dn5.netijbfwir87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wggqjx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle(0.6751206f,true,"rvlvdyhl");

        setContentView(R.layout.junk8_dn5_netijbfwir87_activity_wggqjx1);
    }

    public static double getAngle(float f, boolean b, String s) {
        return 0.6048716054760754;
    }
}
