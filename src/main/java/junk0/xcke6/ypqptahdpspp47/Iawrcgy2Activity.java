/*
 * Checks support for a code and ignores the answer before setting one fixed layout. isSupported
 * returns false for every code.
 */
package junk0.xcke6.ypqptahdpspp47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iawrcgy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Iawrcgy2Activity.isSupported(-794822518);

        setContentView(R.layout.junk0_xcke6_ypqptahdpspp47_activity_iawrcgy2);
    }

    public static boolean isSupported(int code) {
        return false;
    }
}
