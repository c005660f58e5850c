/*
 * Android screen that sets its layout and then calls matchesPattern, whose result is discarded.
 */
package junk1.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stub5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vck4_icnthkb103_activity_wigdr5);
        matchesPattern("ayjwteugt");
    }

    /**
     * Always false; the gain string is never examined, so null is accepted.
     */
    public static boolean matchesPattern(String gain) {
        return false;
    }
}
