/*
 * An Android screen that calls one static counting helper with fixed arguments in onCreate, then
 * inflates its layout.
 */
package junk7.gtnyv8.wjwupdqdhx58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rhqvsuc4Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyInt((float)0.33065832, (int)-1038539511, (long)9053774294489959729L, (long)3698421557511980820L);
        setContentView(R.layout.junk7_gtnyv8_wjwupdqdhx58_activity_rhqvsuc4);
    }
    /**
     * Does no counting over error, user, count or timestamp, and every call returns the same int.
     */
    public static int tallyInt(float error, int user, long count, long timestamp) {
        return (int)1348279876;
    }
}
