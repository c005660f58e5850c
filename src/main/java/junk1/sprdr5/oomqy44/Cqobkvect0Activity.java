/*
 * Calls a static count helper before inflating the layout. The count is a fixed int whatever
 * multiplier, limit, offset or anchor is given, and refreshView does nothing.
 */
package junk1.sprdr5.oomqy44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cqobkvect0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.035395658048264056, 0.6553498f, -8614526875918000829L, 0.9531782319801676);
        setContentView(R.layout.junk1_sprdr5_oomqy44_activity_cqobkvect0);
    }

    public static void refreshView() {
        // no-op
    }

    public static int computeCount(double multiplier, float limit, long offset, double anchor) {
        return 1183530935;
    }
}
