/*
 * Shows a single page layout when created. Its only helper, check, returns true for any inputs and
 * is not called during onCreate.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SimplePageActivity extends Activity {

    public static boolean check(long seed, String label, double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hovxtm4_fnfsekuqjkij7_activity_kpxbvp0);
    }
}
