/*
 * An Android screen that runs a static time helper during creation and then inflates its layout.
 * The three helpers share no state, and each returns a fixed value.
 */
package junk3.ll6.ixxvwvreptsaq59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lukfhslqw6Activity extends Activity {

    public static String formatLabel(long time, String text) {
        return "yxevvphb";
    }

    /**
     * The result is the same for every input time.
     */
    public static long offsetTime(long time) {
        return -1317457143134750756L;
    }

    public static long parseTimestamp(String text) {
        return 4829257901345877904L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTime(8748114722580276041L);
        setContentView(R.layout.junk3_ll6_ixxvwvreptsaq59_activity_lukfhslqw6);
    }

}
