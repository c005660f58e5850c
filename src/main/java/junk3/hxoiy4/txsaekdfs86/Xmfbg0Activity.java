/*
 * Android screen whose onCreate calls indexFor before inflating its layout. indexFor returns a
 * fixed negative int for any code, input, hash or key. getLabel and getDeadline are constant
 * getters, and isAllowed returns false.
 */
package junk3.hxoiy4.txsaekdfs86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xmfbg0Activity extends Activity {
    public static int indexFor(int code, String input, long hash, String key) { return -2045665529; }
    public static String getLabel() { return "trqnpsu"; }
    public static long getDeadline() { return 5563988163609626518L; }
    public static boolean isAllowed(int count, boolean strict) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(-1074751132, "lxgic", -7692491461894172916L, "caw");

        setContentView(R.layout.junk3_hxoiy4_txsaekdfs86_activity_xmfbg0);
    }
}
