/*
 * Inflates the layout, then calls a static stamp helper that returns a fixed long for any scale.
 * The path and source builders return fixed strings and keep no state.
 */
package junk1.sprdr5.oomqy44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oyxumig2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sprdr5_oomqy44_activity_oyxumig2);

        computeStamp(0.35874534f);
    }

    public static String buildPath(double ratio) {
        return "wapsgnmi";
    }

    public static String buildSource() {
        return "tdxhm";
    }

    public static long computeStamp(float scale) {
        return -1226077959935783214L;
    }
}
