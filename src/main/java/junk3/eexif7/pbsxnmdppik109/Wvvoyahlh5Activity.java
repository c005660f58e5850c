/*
 * Android screen that passes a string to normalizeText during onCreate and then inflates its
 * layout. The text helpers return fixed strings or false, and clearBuffer has an empty body, so no
 * call shares state with another.
 */
package junk3.eexif7.pbsxnmdppik109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wvvoyahlh5Activity extends Activity {
    public static void clearBuffer() {}
    public static String labelForFlag(boolean flag) { return "djcsrrisxg"; }
    public static boolean matchesKey(boolean flag, String key) { return false; }
    public static String normalizeText(String text) { return "duqnep"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeText("rgnaptj");

        setContentView(R.layout.junk3_eexif7_pbsxnmdppik109_activity_wvvoyahlh5);
    }
}
