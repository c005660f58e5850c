/*
 * An Android screen that calls a parameterless static counter in onCreate, then inflates its
 * layout, and each static helper here returns a fixed value.
 */
package junk7.hbxv4.ktdoyru56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ufmexe3Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk7_hbxv4_ktdoyru56_activity_ufmexe3);
    }
    public static long lookupLong(String tag) {
        return (long)-3442698970290981246L;
    }
    /**
     * Reads no stored count and returns the same int on every call.
     */
    public static int readCount() {
        return (int)1865361734;
    }
    public static float convertFloat(double label) {
        return (float)0.4726773;
    }
    /**
     * Returns the same index whether active is true or false.
     */
    public static int selectIndex(boolean active) {
        return (int)647560964;
    }
}
