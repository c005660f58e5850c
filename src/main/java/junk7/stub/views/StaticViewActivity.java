/*
 * Presents a fixed view layout on creation. getLabel returns a fixed string, getWeight returns a
 * fixed double, and check returns true for any seed, index, label or value; onCreate calls check
 * once before setting the content.
 */
package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StaticViewActivity extends Activity {

    public static String getLabel() {
        return "nydk";
    }

    public static double getWeight(float firstRatio, double value, float secondRatio, String label) {
        return 0.22534156400030247;
    }

    public static boolean check(long seed, int index, String label, double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(8774274693037887377L, 1740070176, "uayqvnp", 0.5478775225952245);
        setContentView(R.layout.junk7_hulcex8_pngxsgiyq36_activity_renndvl0);
    }
}
