/*
 * Screen whose onCreate calls update with fixed numeric arguments before inflating its layout;
 * update keeps no state and its body is empty, so nothing carries between calls.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class UpdateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        update(0.9629178723476098, 0.6658271f, 2003422225);
        setContentView(R.layout.junk5_vvkqpi3_yswaj1_activity_luyswf6);
    }

    public static void update(double mode, float threshold, int limit) {
    }

}
