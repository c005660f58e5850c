/*
 * Only inflates one layout on creation; readCount returns a fixed negative int and onCreate does
 * not call it.
 */
package junk5.ukhbme1.gwpsnhrks28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohnari5Activity extends Activity {
    public static int readCount() { return -154988536; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ukhbme1_gwpsnhrks28_activity_ohnari5);
    }
}
