/*
 * Shows one fixed layout when the activity is created. The three static helpers hold no state and
 * each returns the same constant on every call, so nothing here varies between launches.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BasicActivity extends Activity {

    public static boolean isReady() {
        return false;
    }

    public static int getCode(boolean flag) {
        return -286741150;
    }

    public static float getRatio() {
        return 0.8108272f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk7_hcqtdq2_wndihd57_activity_ggyxb7);
    }
}
