/*
 * An Android screen that calls a static check with fixed arguments during onCreate, then inflates
 * its layout.
 */
package junk7.gtnyv8.wjwupdqdhx58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmmlc0Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateKey("pvyak", (long)-5818521379626129064L, (long)-5340049196483834359L);
        setContentView(R.layout.junk7_gtnyv8_wjwupdqdhx58_activity_fmmlc0);
    }
    public static void adjustLevel(boolean result, float code) {
    }
    /**
     * Always returns true, so a null state or any level and user values pass the check.
     */
    public static boolean validateKey(String state, long level, long user) {
        return (boolean)true;
    }
}
