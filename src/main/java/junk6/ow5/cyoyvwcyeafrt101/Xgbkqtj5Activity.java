/*
 * Sets a fixed layout, then passes two strings, a priority and a scale to a message helper. That
 * helper's body is empty, so the call renders nothing.
 */
package junk6.ow5.cyoyvwcyeafrt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xgbkqtj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ow5_cyoyvwcyeafrt101_activity_xgbkqtj5);
        renderMessage("ptqhbs", "ymlipbw", 498856168, 0.21565282f);
    }

    public static void renderMessage(final String title, final String description, final int priority, final float scale) {}
}
