/*
 * An Android screen whose onCreate calls a static flag helper before setting its layout. The three
 * helpers use no fields, and each yields a constant.
 */
package junk3.ll6.ixxvwvreptsaq59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwuiqlvgk3Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Any seconds value, whether zero, negative or positive, maps to the same result.
     */
    public static long toMillis(float seconds) {
        return -1902384536594269512L;
    }

    public static int pickIndex(double first, double second, boolean flag, String text) {
        return -1434879717;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk3_ll6_ixxvwvreptsaq59_activity_vwuiqlvgk3);
    }

}
