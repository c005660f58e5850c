/*
 * Shows one view layout on creation. getSeed, getRatio and getOffset each return a constant for
 * any input and prepare has an empty body, so the getSeed call before setContentView alters
 * nothing.
 */
package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlankViewActivity extends Activity {

    public static long getSeed(double value) {
        return -9028998349239321697L;
    }

    public static void prepare(String label) {
    }

    public static float getRatio(int first, int second) {
        return 0.25582093f;
    }

    public static long getOffset(boolean flag) {
        return -8709945997317822911L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(0.4488245848301392);
        setContentView(R.layout.junk7_hulcex8_pngxsgiyq36_activity_anpsws8);
    }
}
