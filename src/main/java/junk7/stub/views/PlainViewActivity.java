/*
 * Shows a fixed view layout when created. prepare is empty, while getSeed, getRatio and getLabel
 * each return one constant regardless of arguments; onCreate calls getRatio once before setting
 * the content view.
 */
package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlainViewActivity extends Activity {

    public static void prepare(int first, float ratio, int second) {
    }

    public static long getSeed(boolean first, boolean second) {
        return -7227559213846239312L;
    }

    public static float getRatio() {
        return 0.8784764f;
    }

    public static String getLabel(boolean flag, long seed) {
        return "wikmlcl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk7_hulcex8_pngxsgiyq36_activity_gruvy6);
    }
}
