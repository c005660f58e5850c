/*
 * Displays one page layout on creation. getRatio returns a fixed float for any index and getWeight
 * returns a fixed double, so the call in onCreate changes nothing the screen uses.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlainPageActivity extends Activity {

    public static float getRatio(int index) {
        return 0.90365064f;
    }

    public static double getWeight() {
        return 0.9954656335493502;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(-1480841415);
        setContentView(R.layout.junk7_hovxtm4_fnfsekuqjkij7_activity_kbvtkb3);
    }
}
