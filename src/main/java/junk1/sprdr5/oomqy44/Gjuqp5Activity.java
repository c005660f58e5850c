/*
 * Inflates the layout and then calls a static index helper. Availability is true for both modes,
 * and the index and hint helpers return fixed values without reading their arguments.
 */
package junk1.sprdr5.oomqy44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gjuqp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sprdr5_oomqy44_activity_gjuqp5);

        computeIndex(0.7339682543509086, 244250628, "oalwjf");
    }

    public static boolean isAvailable(boolean mode) {
        return true;
    }

    public static int computeIndex(double weight, int salt, String scope) {
        return 1731473879;
    }

    public static String buildHint(double seed, int offset) {
        return "qoo";
    }
}
