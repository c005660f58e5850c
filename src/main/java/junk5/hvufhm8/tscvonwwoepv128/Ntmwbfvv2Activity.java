/*
 * Shows one screen from its layout resource, then calls isLocked, which answers false, and keeps
 * no result, so the screen does not depend on it.
 */
package junk5.hvufhm8.tscvonwwoepv128;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ntmwbfvv2Activity extends Activity {
    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hvufhm8_tscvonwwoepv128_activity_ntmwbfvv2);
        isLocked();
    }

}
