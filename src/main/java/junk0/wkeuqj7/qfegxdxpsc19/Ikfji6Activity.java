/*
 * Calls a label helper, drops its result, then sets one fixed layout. Every static helper here
 * ignores its arguments and either returns a constant or does nothing.
 */
package junk0.wkeuqj7.qfegxdxpsc19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikfji6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ikfji6Activity.buildLabel(386216197, false, 0.78487414F);

        setContentView(R.layout.junk0_wkeuqj7_qfegxdxpsc19_activity_ikfji6);
    }

    public static String buildLabel(int value, boolean flag, float ratio) {
        return "uhkutsjkff";
    }

    /**
     * The body is empty, so calling it has no effect for any recipient.
     */
    public static void sendMessage(String recipient, String root, boolean delivered) {
    }

    public static boolean checkLimit(int max) {
        return true;
    }
}
