/*
 * Screen that calls getIndex in onCreate, drops the result, then inflates its layout. Each static
 * getter returns a constant that does not depend on its arguments, and none shares state with the
 * others.
 */
package junk7.iuql2.dnlxcxyc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ndbknebq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getIndex("ryglcnoful");
        setContentView(R.layout.junk7_iuql2_dnlxcxyc9_activity_ndbknebq4);
    }
    
    public static int getOffset(float position, int limit) {
        return -1807111130;
    }

    public static String getTag(boolean isEnabled) {
        return "qpbdl";
    }

    public static double getFactor() {
        return 0.6714198734532943;
    }

    /**
     * Returns the same negative int for any name, including null, since name is never read.
     */
    public static int getIndex(String name) {
        return -754656987;
    }
}
