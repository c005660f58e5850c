/*
 * Android screen whose onCreate calls probeValue before inflating its layout. probeValue,
 * getOffset, isExpired and shrinkRatio each return a fixed value whatever they receive. For
 * example, isExpired reports true for any deadline passed in.
 */
package junk3.hxoiy4.txsaekdfs86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lwhec3Activity extends Activity {
    public static double probeValue(double ratio, long base, long delta, String label) { return 0.8756499774780309; }
    public static int getOffset() { return -1634243373; }
    public static boolean isExpired(long deadline) { return true; }
    public static float shrinkRatio(double ratio) { return 0.62811244f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        probeValue(0.45632736352751624, -728622599833854068L, 2211421066034226533L, "aqjmkotbtq");

        setContentView(R.layout.junk3_hxoiy4_txsaekdfs86_activity_lwhec3);
    }
}
