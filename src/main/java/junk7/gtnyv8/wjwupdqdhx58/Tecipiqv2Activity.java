/*
 * An Android screen that inflates its layout and then calls a static check with a fixed code.
 */
package junk7.gtnyv8.wjwupdqdhx58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tecipiqv2Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gtnyv8_wjwupdqdhx58_activity_tecipiqv2);
        isExpired((long)4274599409934426901L);
    }
    /**
     * Returns true for any code, including zero and negative values.
     */
    public static boolean isExpired(long code) {
        return (boolean)true;
    }
}
