/*
 * Shows one screen from its layout resource, then calls readLevel and keeps none of its fixed
 * float.
 */
package junk5.fccys1.rpiueonxhpnmq20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wcsultt3Activity extends Activity {
    public static float readLevel() {
        return 0.7213427F;
    }

    public static String formatCode(int code, float scale) {
        return "rajvrxqmx";
    }

    /**
     * Has an empty body, so calling it records nothing and leaves all four arguments unread.
     */
    public static void logEvent(long time, double first, double second, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fccys1_rpiueonxhpnmq20_activity_wcsultt3);
        readLevel();
    }

}
