/*
 * Inflates this screen's layout on creation after calling a static scale helper. Both static
 * helpers return constants and read none of their parameters.
 */
package junk1.shsd4.lhnsvdbcg111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ghybgktrk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(1159568518, 0.9391806f);
        setContentView(R.layout.junk1_shsd4_lhnsvdbcg111_activity_ghybgktrk3);
    }

    public static boolean isReady(int seed, String tag) {
        return false;
    }

    /**
     * Any seed and base give the same float, so moving the call in onCreate would not change the
     * layout.
     */
    public static float computeScale(int seed, float base) {
        return 0.5071192f;
    }
}
