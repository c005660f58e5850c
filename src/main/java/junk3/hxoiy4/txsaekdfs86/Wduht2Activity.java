/*
 * Android screen that passes two false flags and a code to applyMode, whose body is empty, and
 * then inflates its layout.
 */
package junk3.hxoiy4.txsaekdfs86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wduht2Activity extends Activity {
    public static void applyMode(boolean replace, boolean append, int code) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(false, false, -721344413);

        setContentView(R.layout.junk3_hxoiy4_txsaekdfs86_activity_wduht2);
    }
}
