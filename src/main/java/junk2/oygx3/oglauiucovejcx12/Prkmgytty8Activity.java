/*
 * Shows one layout; onCreate calls nestLimit, a method returning a constant, between
 * super.onCreate and setContentView.
 */
package junk2.oygx3.oglauiucovejcx12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Prkmgytty8Activity extends Activity {

    public static int nestLimit() {
        return 1063730168;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nestLimit();
        setContentView(R.layout.junk2_oygx3_oglauiucovejcx12_activity_prkmgytty8);
    }
}
