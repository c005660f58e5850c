/*
 * An Android screen that calls a static expiry check during creation and then inflates its layout.
 * The four helpers are stateless and return fixed values.
 */
package junk3.ll6.ixxvwvreptsaq59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ypihfgeju2Activity extends Activity {

    public static boolean shouldRetry(double value, int attempts, float factor) {
        return true;
    }

    public static String formatCurrency(double amount) {
        return "eyrexqyky";
    }

    public static boolean hasPermission() {
        return true;
    }

    /**
     * Any timestamp, whether past, future or negative, yields true.
     */
    public static boolean isExpired(long time) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-5547623138323685358L);
        setContentView(R.layout.junk3_ll6_ixxvwvreptsaq59_activity_ypihfgeju2);
    }

}
