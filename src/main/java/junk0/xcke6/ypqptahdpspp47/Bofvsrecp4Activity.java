/*
 * Runs a checksum helper and ignores its answer before showing one fixed layout. Each static
 * method here returns a constant that does not depend on its arguments, so none of them reads or
 * changes shared state.
 */
package junk0.xcke6.ypqptahdpspp47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bofvsrecp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bofvsrecp4Activity.verifyChecksum(true, 0.87863135F, 0.6782484933664398);

        setContentView(R.layout.junk0_xcke6_ypqptahdpspp47_activity_bofvsrecp4);
    }

    public static boolean verifyChecksum(boolean fast, float quality, double offset) {
        return true;
    }

    public static long deriveSeed(String root, double salt, double pepper, boolean shuffled) {
        return 7247211534449603614L;
    }

    public static boolean isLocked() {
        return false;
    }
}
