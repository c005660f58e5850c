/*
 * Android screen that inflates its layout and then calls measureSpan. measureSpan returns a
 * constant double for any limit, mask, seed or flip flag.
 */
package junk3.hxoiy4.txsaekdfs86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cveoqicc1Activity extends Activity {
    public static double measureSpan(int limit, long mask, long seed, boolean flip) { return 0.8226569771451815; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hxoiy4_txsaekdfs86_activity_cveoqicc1);
        measureSpan(572779565, -1321985935456195288L, -699142492473982058L, true);
    }
}
