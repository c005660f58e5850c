/*
 * Passes a string to handleAction, whose body is empty, before setting the single layout this
 * screen displays.
 */
package junk4.mabf6.vmuivfpbfw122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Smonojy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleAction("jrytmh");
        setContentView(R.layout.junk4_mabf6_vmuivfpbfw122_activity_smonojy1);

    }
    public static void handleAction(String content6) {

    }
}
