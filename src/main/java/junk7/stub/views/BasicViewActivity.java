/*
 * Inflates a fixed view layout when the activity is created. Each helper ignores its arguments:
 * check yields true, prepare does nothing, and getCode and getIndex return fixed ints, so the
 * getIndex call in onCreate leaves no state.
 */
package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BasicViewActivity extends Activity {

    public static boolean check(double value, int index, long seed, String label) {
        return true;
    }

    public static void prepare(double first, double second) {
    }

    public static int getCode() {
        return -1514755606;
    }

    public static int getIndex(float ratio, double value) {
        return -1301550775;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex(0.81109273f, 0.25580339568903554);
        setContentView(R.layout.junk7_hulcex8_pngxsgiyq36_activity_ewmeldood5);
    }
}
