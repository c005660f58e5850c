/*
 * Calls a no-argument offset helper, ignores its float, then sets a fixed layout. The remaining
 * helpers return literals.
 */
package junk6.rqqv4.udvgvkilvtt127;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sjyhm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset();
        setContentView(R.layout.junk6_rqqv4_udvgvkilvtt127_activity_sjyhm6);
    }

    /**
     * Yields the same double for any indices and keys, including a null key1; its closing brace
     * sits on the return line.
     */
    public static double weighOffset(final int i, final int j, final String key1, final boolean key2){
        return 0.8900654314769804;}

    public static int offsetCode(final boolean key) {
        return 1615113068;
    }

    public static float calculateOffset() {
        return 0.345011F;
    }

    public static double baseOffset() {
        return 0.5057943282399313;
    }
}
