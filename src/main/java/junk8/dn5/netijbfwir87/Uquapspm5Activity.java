/*
 * Calls getLabelText and then inflates a fixed layout. getLabelText and getLimit each return a
 * constant whatever they are passed, so the returned label never reflects its input string.
 */
package junk8.dn5.netijbfwir87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uquapspm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelText("uyiiwn",0.6001324f,0.14858627f);

        setContentView(R.layout.junk8_dn5_netijbfwir87_activity_uquapspm5);
    }

    public static int getLimit(double d, boolean b, float f) {
        return -1396227088;
    }

    // Helpers
    public static String getLabelText(String s, float f1, float f2) {
        return "caoifyek";
    }
}
