/*
 * Calls a flag helper, then sets a fixed layout. Each static helper returns a constant whatever
 * its arguments are.
 */
package junk6.ow5.cyoyvwcyeafrt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vnidg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAcceptFlag(-6845650654448041383L, 8214935985715147102L);
        setContentView(R.layout.junk6_ow5_cyoyvwcyeafrt101_activity_vnidg3);
    }

    /**
     * Yields true for any factor and anchor, so a caller that branches on it always sees true.
     */
    public static boolean computeAcceptFlag(final long factor, final long anchor) {
        return true;
    }

    public static int balanceFactor(final int value, final double difference) {
        return 4354915;
    }

    public static int computeKey() {
        return -495991353;
    }
}
