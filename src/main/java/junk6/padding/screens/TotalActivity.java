/*
 * Screen that calls computeTotal with fixed arguments before setting its layout, discarding the
 * long it returns. matches returns true for any flag and key, while reset2 and notifyUser have
 * empty bodies.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(138051976, 0.8053291277565829);
        setContentView(R.layout.junk6_bkerb0_ycllupnblwdikf35_activity_xefpvxqd2);
    }
    public static boolean matches(boolean offset, String key) {
        return true;
    }
    public static void reset2() {
    }
    public static void notifyUser(float mode, long total, String limit, boolean weight) {
    }

    /**
     * Returns one negative constant whatever max and title are.
     */
    public static long computeTotal(int max, double title) {
        return -6317597847589348080L;
    }

}
