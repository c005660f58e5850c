/*
 * Inflates a fixed layout at creation. getLabel returns the same short string for any flag and
 * value, and onCreate calls it once before setting the content view.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SimpleActivity extends Activity {

    public static String getLabel(boolean flag, double value) {
        return "ijqr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(false, 0.8958605754770257);
        setContentView(R.layout.junk7_hcqtdq2_wndihd57_activity_jffxjkh1);
    }
}
