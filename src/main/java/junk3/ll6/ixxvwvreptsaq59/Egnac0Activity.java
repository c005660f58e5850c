/*
 * An Android screen that calls one static helper and then inflates its layout. The helpers use no
 * fields, and each returns a fixed value.
 */
package junk3.ll6.ixxvwvreptsaq59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egnac0Activity extends Activity {

    public static float measureWidth(String text) {
        return 0.79028F;
    }

    public static int computeChecksum(double value, int number, boolean flag, long time) {
        return -1337130509;
    }

    /**
     * Returns the same literal on every call.
     */
    public static String readToken() {
        return "kkmd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readToken();
        setContentView(R.layout.junk3_ll6_ixxvwvreptsaq59_activity_egnac0);
    }

}
