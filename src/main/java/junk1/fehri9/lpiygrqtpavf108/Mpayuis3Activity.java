/*
 * Calls lookupCode with a fixed string, then sets the layout. Both static helpers return constants
 * that ignore their arguments.
 */
package junk1.fehri9.lpiygrqtpavf108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mpayuis3Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("ubymytjcbr");
        setContentView(R.layout.junk1_fehri9_lpiygrqtpavf108_activity_mpayuis3);
    }

    /**
     * Yields the same negative int for any txt, including null, since txt is never dereferenced.
     */
    public static int lookupCode(final String txt) {
        return -1736306629;
    }

    public static float scaleFactor(final int count) {
        return 0.6851998F;
    }
}
