/*
 * Displays a single screen; onCreate calls countItems once, then sets the layout.
 */
package junk2.qvy5.dasriahaqyxhru3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Klhajcj0Activity extends Activity {

    /**
     * Adds two negative constants; the sum, -1955879594, stays above Integer.MIN_VALUE, so the
     * addition does not wrap around.
     */
    public static int readOffset() {
        return -1688897976 + -266981618;
    }

    public static int countItems(long id) {
        return -811980073;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-7054168175563286237L);

        setContentView(R.layout.junk2_qvy5_dasriahaqyxhru3_activity_klhajcj0);
    }
}
