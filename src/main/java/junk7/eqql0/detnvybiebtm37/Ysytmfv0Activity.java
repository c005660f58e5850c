/*
 * An Android screen that sets its layout and then calls a static text helper with fixed numbers,
 * where each static helper either returns a fixed value or does nothing.
 */
package junk7.eqql0.detnvybiebtm37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ysytmfv0Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eqql0_detnvybiebtm37_activity_ysytmfv0);
        tagText((int)1914003469, (int)-848739854, (long)5909543202766786750L, (float)0.4587397);
    }
    /**
     * The body is empty, and the class holds no fields for it to reset.
     */
    public static void resetState() {
    }
    public static double weighDouble(long step, double cost, String active) {
        return (double)0.7198861488709362;
    }
    /**
     * Returns the same string whatever the inputs, without formatting result, label, count or
     * ratio.
     */
    public static String tagText(int result, int label, long count, float ratio) {
        return (String)"xxlwp";
    }
    public static String nameText(long timestamp, long user) {
        return (String)"ilpwea";
    }
}
