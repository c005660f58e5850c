/*
 * Screen that runs the empty start hook before setting its layout; getName returns a fixed string
 * and is not called from here.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        start();
        setContentView(R.layout.junk5_vvkqpi3_yswaj1_activity_xyndp1);
    }

    public static void start() { }
    public static String getName() {
        return "apsjh";
    }

}
