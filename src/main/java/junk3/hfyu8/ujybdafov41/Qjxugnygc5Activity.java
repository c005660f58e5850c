/*
 * Android screen that calls acceptToken during onCreate and then inflates its layout. acceptToken
 * returns true and rejectSample returns false for every combination of arguments, so neither
 * result depends on the token, sample or flags passed.
 */
package junk3.hfyu8.ujybdafov41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qjxugnygc5Activity extends Activity {
    public static boolean acceptToken(long a, String b, long c, boolean d) { return true; }
    public static boolean rejectSample(float a, boolean b, long c) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptToken(-3320503487183198783L, "vtvrfbs", 5567525255003770064L, false);

        setContentView(R.layout.junk3_hfyu8_ujybdafov41_activity_qjxugnygc5);
    }
}
