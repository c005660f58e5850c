/*
 * Displays one view layout on creation. getSeed, getLabel and getOffset return constants for any
 * input, and prepare, which onCreate calls with a fixed double, has an empty body, so the call has
 * no effect.
 */
package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ShellViewActivity extends Activity {

    public static long getSeed(String label, int index) {
        return 4568551814678196544L;
    }

    public static String getLabel(String label, boolean flag, long first, long second) {
        return "tlqcdwfsu";
    }

    public static long getOffset(int first, int second, boolean flag) {
        return 8494479554610194474L;
    }

    public static void prepare(double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare(0.49516640687100033);
        setContentView(R.layout.junk7_hulcex8_pngxsgiyq36_activity_wkuppoh7);
    }
}
