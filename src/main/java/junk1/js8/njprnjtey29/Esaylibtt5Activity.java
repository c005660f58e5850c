/*
 * Calls refresh, an empty static method, then sets the layout. clampValue returns a constant.
 */
package junk1.js8.njprnjtey29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Esaylibtt5Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk1_js8_njprnjtey29_activity_esaylibtt5);
    }

    /**
     * Returns the same float whatever value is, so out-of-range and NaN inputs produce it too.
     */
    public static float clampValue(final float value) {
        return 0.24594593F;
    }

    public static void refresh() {
    }
}
