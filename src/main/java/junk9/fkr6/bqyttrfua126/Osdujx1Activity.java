/*
 * Sets a fixed layout after calling isActive. Every static helper here returns a literal that is
 * independent of its parameters.
 */
package junk9.fkr6.bqyttrfua126;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Osdujx1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk9_fkr6_bqyttrfua126_activity_osdujx1);
    }

    public static boolean isActive() {
        return false;
    }

    public static double computeDelta(long paramA, boolean paramB, java.lang.String paramC, double paramD) {
        return 0.8124318476814927;
    }

    /**
     * Maps every input, including zero and negatives, to the same int, so it cannot tell indices
     * apart.
     */
    public static int mapIndex(int paramA) {
        return (95058431);
    }

    public static java.lang.String readTag() {
        return "vet";
    }
}
