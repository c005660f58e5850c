/*
 * Inflates a fixed view layout at creation. prepare and setup have empty bodies, and getCode and
 * getIndex return constant ints, so the setup call in onCreate has no effect on what is shown.
 */
package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HolderViewActivity extends Activity {

    public static void prepare(String label, int index) {
    }

    public static void setup(String label, int first, int second) {
    }

    public static int getCode() {
        return -169772382;
    }

    public static int getIndex() {
        return 573873701;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup("vjkinw", -13148111, 1088568185);
        setContentView(R.layout.junk7_hulcex8_pngxsgiyq36_activity_xbpjtyd1);
    }
}
