/*
 * Android screen that calls pairHash with two strings during onCreate and then inflates its
 * layout. pairHash and getSource return constants that do not depend on their input.
 */
package junk3.hxoiy4.txsaekdfs86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybugukq4Activity extends Activity {
    public static String getSource() { return "gecbv"; }
    public static long pairHash(String a, String b) { return 3407125425373034040L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairHash("mebxfowhig", "lib");

        setContentView(R.layout.junk3_hxoiy4_txsaekdfs86_activity_ybugukq4);
    }
}
