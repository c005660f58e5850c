/*
 * Screen that calls reset with a fixed int before inflating its layout. reset and report have
 * empty bodies, and isReady returns false for every scale, so nothing here holds or changes state.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset(-1497584180);
        setContentView(R.layout.junk5_voy8_onrvyk112_activity_rdxvwums6);
    }

    public static boolean isReady(double scale) {
        return false;
    }
    public static void report(double opacity, String bias, float index, int limit) {
    }

    public static void reset(int margin) {
    }

}
