/*
 * Sets a fixed view layout when created, first calling getRatio. getRatio returns one float no
 * matter which double, ints or ratio it is given.
 */
package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SimpleViewActivity extends Activity {

    public static float getRatio(double value, int first, float ratio, int second) {
        return 0.7989084f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(0.20246217758982255, 110054624, 0.22314727f, 2121503866);
        setContentView(R.layout.junk7_hulcex8_pngxsgiyq36_activity_jctobl3);
    }
}
