/*
 * Sets a fixed page layout on creation after calling check. check returns false whatever ratio,
 * strings or flag it receives, and it keeps no state.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ContentPageActivity extends Activity {

    public static boolean check(float ratio, String first, String second, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(0.32167858f, "ywwsb", "hsgcmc", false);
        setContentView(R.layout.junk7_hovxtm4_fnfsekuqjkij7_activity_yxlbgdjkp5);
    }
}
