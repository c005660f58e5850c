/*
 * Screen that calls getCaption in onCreate, drops the returned string, then inflates its layout.
 * The other two statics return fixed values and are independent of getCaption.
 */
package junk7.lagqv0.vqijv78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xpjpkg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getCaption();
        setContentView(R.layout.junk7_lagqv0_vqijv78_activity_xpjpkg3);
    }
    
    public static boolean isAvailable(double duration, long priority) {
        return true;
    }

    /**
     * Same int whatever baseValue, limit or mode.
     */
    public static int getPriority(long baseValue, boolean limit, long mode) {
        return -869321067;
    }

    public static String getCaption() {
        return "wbbstraawh";
    }
}
