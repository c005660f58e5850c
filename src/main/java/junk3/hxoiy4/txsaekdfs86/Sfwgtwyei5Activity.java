/*
 * Android screen that calls keyStamp during onCreate and then inflates its layout. keyStamp
 * returns one fixed long for any delta and label, while isBelow and isIdle both return false.
 */
package junk3.hxoiy4.txsaekdfs86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sfwgtwyei5Activity extends Activity {
    public static boolean isBelow(double a, double b) { return false; }
    public static long keyStamp(float delta, String label) { return 6466918710299115296L; }
    public static boolean isIdle() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyStamp(0.16904444f, "nhsmcfk");

        setContentView(R.layout.junk3_hxoiy4_txsaekdfs86_activity_sfwgtwyei5);
    }
}
