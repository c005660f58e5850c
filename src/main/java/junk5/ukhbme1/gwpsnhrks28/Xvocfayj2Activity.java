/*
 * Reads sampleStamp, which returns one fixed long, before showing its layout; scoreOf and
 * captionFor also return constants regardless of their inputs.
 */
package junk5.ukhbme1.gwpsnhrks28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xvocfayj2Activity extends Activity {
    public static int scoreOf(long stamp) { return -1892504752; }

    /**
     * Zero or negative bias and offset still yield the same caption.
     */
    public static String captionFor(int bias, long offset, long anchor, double ratio) { return "gcsc"; }

    public static long sampleStamp() { return 4983342219724062130L; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sampleStamp();
        setContentView(R.layout.junk5_ukhbme1_gwpsnhrks28_activity_xvocfayj2);
    }
}
