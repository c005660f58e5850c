/*
 * Inflates one fixed layout at creation. The static prepare method has an empty body, so calling
 * it beforehand leaves the screen unchanged.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlainActivity extends Activity {

    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk7_hcqtdq2_wndihd57_activity_jbtqrkp5);
    }
}
