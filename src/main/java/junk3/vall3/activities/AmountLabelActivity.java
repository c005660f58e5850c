/*
 * On creation, calls labelForAmount with a fixed amount, drops the returned string, then inflates
 * its layout.
 */
package junk3.vall3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AmountLabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForAmount(0.9072185268854442);
        setContentView(R.layout.junk3_vall3_kfwolqpp104_activity_yeatwb5);
    }

    /**
     * Yields one fixed string for any amount, NaN included.
     */
    public static String labelForAmount(double amount) {
        return "oneh";
    }
}
