/*
 * Shows one screen from its layout resource, then calls scheduleRetry with a literal negative
 * count.
 */
package junk5.hdbq9.vljyeyrrhd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xiejuyum3Activity extends Activity {
    public static String describeKind() {
        return "oaq";
    }

    public static void toggleMute(boolean muted) {
    }

    public static double readOffset() {
        return 0.2438811580656921;
    }

    public static int readCapacity() {
        return 29353156;
    }

    /**
     * Empty body, so nothing is scheduled and a negative attempts value such as the one from
     * onCreate is accepted without a check.
     */
    public static void scheduleRetry(int attempts) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hdbq9_vljyeyrrhd64_activity_xiejuyum3);
        scheduleRetry(-607738561);
    }

}
