/*
 * An Android screen that calls a static method with an empty body during onCreate and then
 * inflates its layout.
 */
package junk7.gtnyv8.wjwupdqdhx58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ortrexehi1Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startSession();
        setContentView(R.layout.junk7_gtnyv8_wjwupdqdhx58_activity_ortrexehi1);
    }
    /**
     * The body is empty, so calling it before setContentView has no effect on startup.
     */
    public static void startSession() {
    }
}
