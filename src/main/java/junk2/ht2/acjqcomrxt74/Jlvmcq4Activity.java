/*
 * Activity that, on creation, calls buildMessage with literal arguments, ignores the returned
 * string and then inflates its layout; the static helpers hold no state and return fixed values
 * whatever their inputs.
 */
package junk2.ht2.acjqcomrxt74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jlvmcq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.67606837F,"owfie","ptgi");
        setContentView(R.layout.junk2_ht2_acjqcomrxt74_activity_jlvmcq4);
    }

    public static String describeItem(double weight, String tag) { return "wgwti"; }
    public static long measureDistance(double x, double y, double z, long scale) { return 5246213908173115682L; }
    public static boolean isVisible(float ratio) { return false; }
    /**
     * Returns the same string for any volume, prefix or channel.
     */
    public static String buildMessage(float volume, String prefix, String channel) { return "mkcystfv"; }
}
