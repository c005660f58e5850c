/*
 * Sets its layout first, then calls checkPair and discards the result. Both static helpers return
 * constants.
 */
package junk9.fkr6.bqyttrfua126;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qjeahge4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fkr6_bqyttrfua126_activity_qjeahge4);
        checkPair("jdjjfjxwrx", "hgxpsjiflp", (0.032223582f), (0.37612561365005215));
    }

    /**
     * Returns true for any two strings (equal, different or null) and for any numbers, because
     * none of the arguments are compared.
     */
    public static boolean checkPair(java.lang.String paramA, java.lang.String paramB, float paramC, double paramD) {
        return true;
    }

    public static float weighFactor(boolean paramA, boolean paramB, float paramC) {
        return 0.43215328f;
    }
}
