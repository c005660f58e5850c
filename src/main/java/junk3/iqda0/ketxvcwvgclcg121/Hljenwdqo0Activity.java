/*
 * Activity that, on creation, calls an empty static helper with literal arguments and then
 * inflates its own layout as the content view.
 */
package junk3.iqda0.ketxvcwvgclcg121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hljenwdqo0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        warmUp(7992924202295632749L, -388495058);
        setContentView(R.layout.junk3_iqda0_ketxvcwvgclcg121_activity_hljenwdqo0);
    }
    public static void warmUp(long ts, int code) {
    }
}
