/*
 * Displays a single screen; onCreate calls isReady once and then sets the layout.
 */
package junk2.qvy5.dasriahaqyxhru3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kiorxxxil5Activity extends Activity {

    public static void resetState() {
    }

    /**
     * Returns one negative int constant for any key, flag or label; null strings are accepted
     * because none is read.
     */
    public static int lookupCode(String key, boolean flag, String label) {
        return -1258835825;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();

        setContentView(R.layout.junk2_qvy5_dasriahaqyxhru3_activity_kiorxxxil5);
    }
}
