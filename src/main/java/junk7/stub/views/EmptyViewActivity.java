/*
 * Sets one fixed view layout on creation after calling getWeight, which takes no input and returns
 * the same double on each call.
 */
package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EmptyViewActivity extends Activity {

    public static double getWeight() {
        return 0.4907627232203322;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk7_hulcex8_pngxsgiyq36_activity_uiurhdv2);
    }
}
