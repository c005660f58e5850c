/*
 * Calls getCount, then sets the layout. getCount returns a literal and flushQueue has an empty
 * body.
 */
package junk1.js8.njprnjtey29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Irrcst2Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk1_js8_njprnjtey29_activity_irrcst2);
    }

    /**
     * Returns the same positive int on every call.
     */
    public static int getCount() {
        return 208569242;
    }

    public static void flushQueue() {
    }
}
